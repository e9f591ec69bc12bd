package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.TimelineReferencePoint

/**
 * Returns the configured start offset, or null when the start offset is relative to the end of the stream.
 */
internal fun SourceOptions.resolveStartOffset(): Double? {
    val startOffset = startOffset
    // Offsets measured from the end are reported as null, not as an absolute value.
    return if (startOffsetTimelineReference == TimelineReferencePoint.End) {
        null
    } else {
        startOffset
    }
}
