// Stand-in for the video player SDK's ScopeProvider: makes the coroutine scopes its components run on (main thread, own job).
package com.bitmovin.player.base.internal.util

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class ScopeProvider {
    @JvmOverloads
    open fun createMainScope(name: String? = null): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName(name ?: "ScopeProvider"))

    open val dispatchers: ScopeDispatchers get() = ScopeDispatchers

    companion object {
        @JvmStatic
        fun create(): ScopeProvider = ScopeProvider()
    }
}
