// Stand-in for the video player SDK's internal mapping between the player's sources and the cast receiver's queue item ids.
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.error.InternalSource

internal interface CastItemIdMapper {
    /** Told whenever the mapping changes. */
    var onChangeCallback: (() -> Unit)?

    fun isMappingComplete(): Boolean

    /** The source mapped to this cast item id. */
    fun getItem(index: Int): InternalSource?

    /** The cast item id of this source. */
    fun indexOf(source: Source): Int?

    fun destroy()
}
