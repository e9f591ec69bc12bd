/*
 * Content wrapper that works out its own change flags for the padding argument. It skips when
 * nothing changed and the composer allows skipping. Otherwise mode 0 calls the wrapped content
 * directly, and any other mode first emits a layout node with a fixed modifier and a top-start box
 * measure policy, then runs the content inside it. The node steps must keep their order: start the
 * node, create or reuse it, apply the setters, run the content, then end the node.
 */
package app.compose

import app.lambda.ComposableContent
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.runtime.Composer
import app.runtime.Updater
import app.ui.BoxLayouts
import app.ui.Orientation
import app.util.KeyHashUpdates

class PaddedContentLambda(
    @JvmField val content: ComposableContent,
    @JvmField val mode: Int
) : Function3<Orientation, Composer, Int, Unit> {
    override fun invoke(padding: Orientation, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when the caller left bits 2 and 4 empty does this compare padding itself. It then
        // marks 4 if padding changed and 2 if not, so changed 16 becomes 20 or 18.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16. Dirty 18 (padding unchanged, bit 16 set) matches and may
        // skip. Dirty 20 masks to 16 and always runs the content.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            // Passes only bits 2, 4 and 8 of dirty on to the content, so the content sees the
            // padding flags computed above.
            0 -> content.invoke(padding, composer, dirty and 0xe)
            else -> {
                // Box-style layout node that hosts the content
                val base = EmptyModifier.INSTANCE
                // Both parts of the chain start from the same empty base modifier and are joined
                // with then.
                val modifier = io.sentry.compose.b_2.a(base, "InfoScreenScaffold")
                    .then(androidx.compose.foundation.layout.c_2.l(base, 550f))
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // The node is created when the composer is inserting and reused otherwise; the
                // setters after it then apply to that node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                Updater.set(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // Sets the key hash only on insertion or when the remembered value differs, so an
                // unchanged hash is not written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(NodeSetters.setModifier, composer, materialized)
                content.invoke(padding, composer, dirty and 0xe)
                // Closes the node opened by startReusableNode after the content has emitted its
                // children into it.
                composer.end(true)
            }
        }
    }
}
