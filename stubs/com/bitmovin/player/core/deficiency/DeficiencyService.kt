// Stand-in for the player SDK's deficiency service: where parts report the warnings and errors of a source.
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.event.SourceEvent

interface DeficiencyService {
    fun emit(event: SourceEvent)
}
