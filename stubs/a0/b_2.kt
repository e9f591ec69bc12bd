// Adapter for the Compose runtime's rememberComposableLambda under its obfuscated name.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object b_2 {
    /**
     * Never remembered: a new lambda each call, unlike Compose.
     */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): a_2 = a_2(block, key, true)
}
