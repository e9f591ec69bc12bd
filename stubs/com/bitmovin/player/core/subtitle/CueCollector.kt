// Stand-in for the player SDK's cue collector: gathers what a media3 SubtitleParser hands to its consumer.
package com.bitmovin.player.core.subtitle

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming

object CueCollector {
    /** Runs [parse] with a consumer and returns every cue group it was given, in order. */
    fun collect(parse: (Consumer<CuesWithTiming>) -> Unit): List<CuesWithTiming> {
        val cues = mutableListOf<CuesWithTiming>()
        parse(Consumer { cues.add(it) })
        return cues
    }
}
