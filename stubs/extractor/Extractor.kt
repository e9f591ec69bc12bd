// Stand-in for media3's binary search seeker parts under the made-up `extractor` names; input and output are media3's own.
package extractor

typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput

/** Finds where a timestamp lies in the bytes just after the input's position. */
interface TimestampSeeker {
    fun findSeekPosition(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult

    fun resetBuffer()
}

/**
 * type -1: the target is before this range, 0: found at offset, -2: after it, -3: no timestamp in
 * range.
 */
class TimestampSearchResult(val type: Int, val timestamp: Long, val offset: Long) {
    companion object {
        @JvmField
        val NO_TIMESTAMP_IN_RANGE = TimestampSearchResult(-3, -9223372036854775807L, -1)
    }
}
