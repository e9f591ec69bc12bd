package app.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The favourite profile ids, each list only when it differs from the one before ([kind] 0). */
class FavoriteIdsFlow(upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> by upstream.distinctUntilChanged()
