// Stand-in for the video player SDK's ScteMessage: one SCTE-35 tag of a stream, by key and value.
package com.bitmovin.player.api.metadata.scte

import com.bitmovin.player.api.metadata.Metadata

class ScteMessage(val key: String, val value: String?) : Metadata.Entry {
    override val type get() = "SCTE"
}
