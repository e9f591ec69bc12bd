// Stand-in for the video player SDK's internal deficiency service: where a part sends its warnings and errors (an event sink).
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.event.EventSink

internal interface DeficiencyService : EventSink {
    /** Sends a source warning of [code]. */
    fun emitWarning(code: SourceWarningCode, message: String) = emit(SourceEvent.Warning(code, message))
}
