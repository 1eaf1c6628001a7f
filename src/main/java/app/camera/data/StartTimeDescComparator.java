package app.camera.data;

import java.util.Comparator;

/**
 * Orders segments newest first (by start time, descending).
 */
public final class StartTimeDescComparator implements Comparator<OnDiskSegment> {
    @Override
    public int compare(OnDiskSegment first, OnDiskSegment second) {
        // Arguments are swapped for descending order. Long.compare avoids the overflow an int-cast
        // subtraction could hit.
        return Long.compare(second.startTime, first.startTime);
    }
}
