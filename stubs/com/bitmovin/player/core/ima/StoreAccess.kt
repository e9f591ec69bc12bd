// Adapter: the video player SDK's internal store read under the accessor names its IMA parts call.
package com.bitmovin.player.core.ima

import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.store.ConnectionStore
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.store.StoreValue
import kotlinx.coroutines.flow.Flow

internal fun <T> StoreValue<T>.getUpdates(): Flow<T> = flow()

/** The remote session's part of the store. */
internal fun PlaybackScope.getSessionState(): ConnectionStore = connection

internal fun ConnectionStore.getConnectionState(): StoreValue<ConnectionState> = state
