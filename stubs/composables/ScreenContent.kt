// Stand-in for Compose's composable lambda instance, as the activity's host content is built (block, key, tracked).
package composables

import androidx.compose.runtime.internal.ComposableLambda

class ScreenContent(block: Any, key: Int, tracked: Boolean) : ComposableLambda(key, block)
