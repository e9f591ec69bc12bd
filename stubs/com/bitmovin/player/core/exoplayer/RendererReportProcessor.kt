// Stand-in for the video player SDK's internal renderer report processor: where the metadata its renderers load is reported.
package com.bitmovin.player.core.exoplayer

import com.bitmovin.player.core.source.SourceLoadListener

internal interface RendererReportProcessor {
    /** null stops the reports. */
    fun setReportListener(listener: SourceLoadListener?)
}
