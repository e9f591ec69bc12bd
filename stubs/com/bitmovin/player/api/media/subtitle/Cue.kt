// Stand-in for the video player SDK's subtitle cue: its time span in seconds, its text, markup or image, and its WebVTT settings; plain values.
package com.bitmovin.player.api.media.subtitle

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties

class Cue(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    val image: Bitmap? = null,
    val vtt: VttProperties = VttProperties(),
)
