// Adapter: Composer members the lowered overlay previews call under other names (compositeKeyHash, currentLocals, startNode), as extensions in the callers' package.
package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

val Composer.compositeKeyHash: Int get() = compoundKeyHash

fun Composer.currentLocals(): Map<CompositionLocal<*>, Any?> = currentCompositionLocalMap

/**
 * Calls startReusableNode, not Composer's own startNode.
 */
fun Composer.startNode() = startReusableNode()
