/*
 * Adapts media3 DASH types for the tracker by extracting a DASH manifest from a timeline window,
 * listing its periods by index, converting media3 event messages into player EventMessage objects,
 * and reading them back out of Metadata.
 */
package com.bitmovin.player.core.emsg

import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.extractor.metadata.emsg.EventMessage as MediaEventMessage
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage

internal object EmsgConverter {

    fun toDashManifest(timelineWindow: Timeline.Window): DashManifest? {
        return timelineWindow.getManifestOrNull()
    }

    fun toPeriods(manifest: DashManifest): List<Period> {
        return manifest.getPeriods()
    }

    /**
     * An unset media3 duration becomes null, which the tracker then schedules as zero length.
     */
    fun toEventMessage(messageEvent: MediaEventMessage): EventMessage {
        return EventMessage(
            messageEvent.schemeIdUri,
            messageEvent.value,
            messageEvent.durationMs
                .takeUnless { it == C.TIME_UNSET },
            messageEvent.id,
            messageEvent.messageData
        )
    }

    fun toEventMessages(metadata: Metadata): List<EventMessage> {
        return metadata.toEventMessageList()
    }

    private fun Timeline.Window.getManifestOrNull(): DashManifest? {
        // The safe cast yields null when the window has no manifest or a non-DASH one.
        return this.manifest as? DashManifest
    }

    private fun DashManifest.getPeriods(): List<Period> {
        return List(this.periodCount) { this.getPeriod(it) }
    }

    private fun Metadata.toEventMessageList(): List<EventMessage> {
        // Every entry must be an EventMessage; any other entry type makes the cast throw.
        return List(this.length()) { this[it] as EventMessage }
    }
}
