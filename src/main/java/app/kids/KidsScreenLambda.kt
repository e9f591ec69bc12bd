/*
 * Runs one of two composable bodies, chosen by id. Id 0 wraps the given content in the app theme.
 * Any other id emits two layout nodes in turn: the first holds a tagged, scaled, clipped,
 * ripple-indicated and padded content lambda, and the second holds content aligned to the bottom
 * end. The five untyped fields change meaning with id and are cast where they are used, so the
 * wrong kind of object for a mode throws ClassCastException during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kids

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.spacing.ImageInsets
import app.theme.holders.ColorsHolder
import app.theme.holders.ExtendedColorsHolder
import app.ui.compose.ThemeContent
import app.ui.compose.ThemeShapes
import app.ui.compose.ThemeSpacing
import io.sentry.compose.SentryModifier.sentryTag
import io.sentry.config.AppTheme

/**
 * Shared body of two composable lambdas; [id] selects which one runs.
 */
class KidsScreenLambda(
    val colorsOrShape: Any,
    val extendedColorsOrInteraction: Any,
    val typographyOrInsets: Any,
    val shapesOrScale: Any,
    val spacingOrContent: Any,
    val content: (Composer, Int) -> Unit,
    val id: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // Example: changed = 2 gives (2 and 3) = 2, so the group is skipped when skipping
                // is allowed; changed = 3 gives 3, and the body runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = (colorsOrShape as ColorsHolder).colors
                    val extendedColors = (extendedColorsOrInteraction as ExtendedColorsHolder).colors
                    val typography = (typographyOrInsets as TypographyHolder).typography
                    // The content is wrapped in a keyed composable lambda so Compose can track and
                    // restart it inside the theme; the cast requires content to be a
                    // ComposableLambda.
                    val themedContent = composableLambda(
                        composer,
                        740400704,
                        true,
                        ThemeContent(content as ComposableLambda, 2)
                    )
                    val spacing = spacingOrContent as ThemeSpacing
                    AppTheme(
                        false,
                        colors,
                        extendedColors,
                        typography,
                        shapesOrScale as ThemeShapes,
                        spacing,
                        themedContent,
                        composer,
                        1597488
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    val taggedModifier = companion.sentryTag("KidsImage")
                    // Reading State.value here subscribes this scope, so a new scale recomposes
                    // it; the value must be a Number and is converted to Float.
                    val scaledModifier = companion
                        .scale(((shapesOrScale as State<*>).value as Number).toFloat())
                        .clip(colorsOrShape as Shape)
                    val rippleIndication = ripple(bounded = true)
                    // Order matters: scale and clip come before the indication, so the ripple is
                    // drawn inside the clipped, scaled shape, and the padding is applied last,
                    // inside the indication.
                    val imageModifier = taggedModifier.then(
                        scaledModifier
                            .indication(extendedColorsOrInteraction as MutableInteractionSource, rippleIndication)
                            .padding((typographyOrInsets as ImageInsets).padding)
                    )

                    // First box: hosts the main content.
                    val topStart = Alignment.TopStart
                    // TopStart alignment with propagateMinConstraints false, as in a default Box;
                    // the policy may come from a shared cache.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, imageModifier)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode must pair with endNode below; whatever is emitted between
                    // them becomes this node's children.
                    composer.startReusableNode()
                    // The first composition creates a new node; recomposition reuses the existing
                    // one in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set calls the setter only on insertion or when the value differs
                    // from the stored one, so an unchanged policy or set of locals costs no node
                    // update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The same change check, done by hand: the hash is stored in the slot table
                    // and applied only on insertion or when it differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    (spacingOrContent as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Closing the first node here makes the overlay its sibling, not its child.
                    composer.endNode()

                    // Second box: aligned overlay content.
                    val overlayTag = companion.sentryTag("KidsImage")
                    val overlayAlignment = Alignment.BottomEnd
                    // BoxScopeInstance.align only attaches parent data; the alignment takes effect
                    // in whichever Box-style parent measures this node.
                    val overlayModifier = overlayTag.then(with(BoxScopeInstance) { Modifier.align(overlayAlignment) })
                    val overlayPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val overlayKeyHash = composer.compoundKeyHash
                    val overlayLocalMap = composer.currentCompositionLocalMap
                    val overlayMaterialized = materializeModifier(composer, overlayModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(overlayPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(overlayLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                        composer.updateRememberedValue(overlayKeyHash)
                        composer.apply(overlayKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(overlayMaterialized, setModifier)
                    // The trailing content lambda becomes the overlay node's child and is called
                    // with mask 0, like the first box.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
        }
    }
}
