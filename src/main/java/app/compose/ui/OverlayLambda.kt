/*
 * Holds four composable bodies selected by caseIndex and exposed as companion singletons. Each
 * takes the composer and the changed flags. Cases 0 and 1 emit nothing and only skip their group.
 * Case 2 emits a box node holding the text "This is an overlay". Case 3 remembers a toggle
 * callback and renders a medium toggle with an icon color pair and 4 of padding. The emitting
 * cases skip their whole group when the low two bits of changed equal 2 and the composer reports
 * skipping.
 */
package app.compose.ui

import iconbutton.IconButtonSize

import app.kids.ui.ComposeUtils

import keys.KeyHashUpdater

import layout.BoxPolicies

import node.NodeSetters

import runtime.ComposerImpl
import runtime.RuntimeUtils
import runtime.SlotValues

import spec.ConfigLambda

import text.TextComposables

import ui.Alignments
import ui.ModifierCompanion
import ui.Modifiers

class OverlayLambda(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                composer as ComposerImpl
                changed as Number
                // Nothing to emit; only skip the group when the composer allows it
                if ((changed.toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                composer as ComposerImpl
                changed as Number
                // Nothing to emit; only skip the group when the composer allows it
                if ((changed.toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                composer as ComposerImpl
                changed as Number
                // Skipping needs both the bit pattern 2 in changed and the composer's consent.
                // Otherwise the body is emitted again.
                if ((changed.toInt() and 3) != 2 || !composer.isSkipping()) {
                    val companion = ModifierCompanion.INSTANCE
                    val modifier = io.sentry.compose.b_2.a(companion, "<anonymous>").then(androidx.compose.foundation.layout.c_2.c)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // startNode must be followed by createNode when inserting or useNode when
                    // reusing. The setters come next, and end(true) closes the node.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and locals are written through setters, so the node is
                    // updated on reuse as well as on insertion.
                    RuntimeUtils.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
                    RuntimeUtils.set(NodeSetters.SET_LOCALS, composer, locals)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // Store the key hash on the node when inserting or when it changed
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
                    }
                    // The modifier is set after the key hash, using the materialized form resolved
                    // against this composer.
                    RuntimeUtils.set(NodeSetters.SET_MODIFIER, composer, materialized)
                    TextComposables.text("This is an overlay", io.sentry.compose.b_2.a(companion, "<anonymous>"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 6, 0, 262142)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                composer as ComposerImpl
                changed as Number
                if ((changed.toInt() and 3) != 2 || !composer.isSkipping()) {
                    val createColorPair = ComposeUtils.rememberIconPair(composer)
                    val width = IconButtonSize.Medium
                    val companion = ModifierCompanion.INSTANCE
                    val padding = androidx.compose.foundation.layout.a_2.j(companion, 4f)
                    composer.startReplaceGroup(-896782065)
                    var onToggle = composer.rememberedValue()
                    // The callback is created once and read back from the slot table, so every
                    // recomposition hands the toggle the same instance.
                    if (onToggle == SlotValues.EMPTY) {
                        onToggle = ConfigLambda(21)
                        composer.updateRememberedValue(onToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onToggleAction = onToggle as (Boolean) -> Unit
                    // This closes the replace group opened above before the toggle is rendered,
                    // keeping the group nesting balanced.
                    composer.end(false)
                    ComposeUtils.renderToggleWithDefaults(onToggleAction, true, createColorPair, io.sentry.compose.b_2.a(companion, "<anonymous>").then(padding), false, width, 0L, null, null, composer, 1601078)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Each case is a shared instance, so callers reuse one lambda object per case instead of
     * allocating new ones.
     */
    companion object {
        @JvmField
        val EMPTY_CONTENT: OverlayLambda = OverlayLambda(0)

        @JvmField
        val EMPTY_CONTENT_ALT: OverlayLambda = OverlayLambda(1)

        @JvmField
        val OVERLAY_PREVIEW: OverlayLambda = OverlayLambda(2)

        @JvmField
        val TOGGLE_PREVIEW: OverlayLambda = OverlayLambda(3)
    }
}
