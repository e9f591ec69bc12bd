// Stand-in for the video player SDK's TTML parser: hands on to media3's TtmlParser; the SDK's region workaround is not known, so the flag is only kept.
package com.bitmovin.player.core.ttml

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.ttml.TtmlParser

internal class TtmlSubtitleParser(
    val shouldApplyTtmlRegionWorkaround: () -> Boolean,
) : SubtitleParser by TtmlParser()
