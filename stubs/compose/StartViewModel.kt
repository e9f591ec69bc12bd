// Stand-in for the Compose runtime's rememberComposableLambda under the made-up name the Java files use: the stand-in remembers nothing, so it wraps the block.
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object StartViewModel {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambda(key, block)
}
