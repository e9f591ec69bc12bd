// Stand-in for the video player SDK's EventMessage: one in-band event message (emsg) of a stream.
package com.bitmovin.player.api.metadata.emsg

import com.bitmovin.player.api.metadata.Metadata

class EventMessage(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long?,
    val id: Long,
    val messageData: ByteArray,
) : Metadata.Entry {
    override val type get() = "EMSG"
}
