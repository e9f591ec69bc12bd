// Stand-in for the video player SDK's SeekPosition: a source and a time in it, in seconds.
package com.bitmovin.player.api.event.data

import com.bitmovin.player.api.source.Source

data class SeekPosition(val source: Source, val time: Double)
