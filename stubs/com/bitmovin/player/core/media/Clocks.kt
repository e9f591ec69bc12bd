// Stand-in for the video player SDK's internal media clocks and the sync that joins three of them.
package com.bitmovin.player.core.media

open class MediaClock

open class ClockSync(val clocks: List<MediaClock>)
