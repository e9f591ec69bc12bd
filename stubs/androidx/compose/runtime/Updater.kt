// Stand-in for Compose runtime's Updater: sets a value on the node being built (the stand-in's nodes are all UiNodes, whatever T names).
package androidx.compose.runtime

@JvmInline
value class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: UiNode.(V) -> Unit) = composer.currentNode.block(value)
}
