package app.camera

// Recording segment file names: seg_<startMs>.mp4, where startMs is the segment's start time.

private val SEGMENT_NAME = Regex("seg_(\\d{1,19})\\.mp4")

object SegmentNames {
    // Names only: "dir/seg_1.mp4" and "seg_1.mp4.tmp" are refused.
    fun isSegmentFile(name: String): Boolean = matches(name)
}

/** True for a segment file name; anything else (paths, other files) is refused. */
fun matches(name: String): Boolean = SEGMENT_NAME.matches(name)

/** The start time a segment name holds, or null when this is not a segment name. */
fun String.parseSegmentIndex(): Long? = SEGMENT_NAME.matchEntire(this)?.groupValues?.get(1)?.toLongOrNull()
