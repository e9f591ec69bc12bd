// Stand-in for the video player SDK's internal time service as its ad parts name it: the content's duration.
package com.bitmovin.player.core.time

interface TimeService {
    /** The content's duration in seconds; -1 while unknown. */
    val duration: Double
}
