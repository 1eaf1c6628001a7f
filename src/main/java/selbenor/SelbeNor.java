/*
 * Holds one track's samples as four parallel arrays indexed by sample number (offsets, sizes,
 * timestampsUs, flags), plus a maximum sample size and a duration. The constructor passes each
 * length equality to i2.a_2.e. It also ORs 0x20000000 into the final flags entry, which changes
 * the caller's array in place. nextSyncSampleIndex starts at the index i2.w_2.b returns for a time
 * and yields the first index from there whose flags has bit 1.
 */
package selbenor;

public final class SelbeNor {
    public final T2.t_2 track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timestampsUs;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public SelbeNor(T2.t_2 track, long[] offsets, int[] sizes, int maxSampleSize, long[] timestampsUs, int[] flags, long durationUs) {
        i2.a_2.e(sizes.length == timestampsUs.length);
        i2.a_2.e(offsets.length == timestampsUs.length);
        i2.a_2.e(flags.length == timestampsUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        int lastIndex = flags.length - 1;
        // Skipped when there are no samples, because lastIndex is then -1.
        if (lastIndex >= 0) {
            // Mark the last entry.
            flags[lastIndex] = flags[lastIndex] | 0x20000000;
        }
    }

    // Scans forward from the search position of timeUs for the first entry with flag bit 1 set; -1 if none.
    public final int nextSyncSampleIndex(long timeUs) {
        long[] times = this.timestampsUs;
        int start = i2.w_2.b(times, timeUs, true);
        for (int i = start; i < times.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
