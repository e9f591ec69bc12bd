// Stand-in for the Compose runtime's ComposableLambdaImpl under a made-up name.
package composition

import androidx.compose.runtime.internal.ComposableLambda

class ComposableLambdaHolder(block: Any, key: Int, tracked: Boolean) : ComposableLambda(key, block)
