// Stand-in for koin-compose's currentKoinScope under its obfuscated name: Koin's root scope.
package Zb

import androidx.compose.runtime.Composer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

object b_2 {
    /**
     * Ignores any scope provided in composition, unlike koin-compose.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun a(composer: Composer): Scope = GlobalContext.get().scopeRegistry.rootScope
}
