// Stand-in for the video player SDK's internal playback store as its parts in core.store name it: the playback state, each source's state, and the actions it takes.
package com.bitmovin.player.core.store

import kotlin.reflect.KClass

internal interface PlaybackScope {
    val playbackState: PlaybackState

    /** The state of this kind that the store keeps for the source. */
    fun <T : Any> getState(type: KClass<T>, sourceId: String): T

    fun dispatch(action: SourceAction)

    fun dispatch(action: PlaybackAction)

    val connection: ConnectionStore
}
