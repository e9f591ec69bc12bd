// Stand-in for the video player SDK's internal format support value: how well the device plays a track (media3's C.FormatSupport).
package com.bitmovin.player.core.quality

internal class FormatSupport(val support: Int)
