// Stand-in for Compose's composable lambda instance under its obfuscated name (block, key, tracked).
package a0

import androidx.compose.runtime.internal.ComposableLambda

/**
 * tracked is ignored here, unlike Compose.
 */
class a_2(block: Any, key: Int, tracked: Boolean) : ComposableLambda(key, block)
