/*
 * Draws the two slots of one navigation bar entry from a NavItem. Variant 0 builds a 24 dp box by
 * hand through the composer and stacks two copies of the item's icon in it. A faded shadow copy
 * comes first and the main copy follows, each scaled and shifted by its own amounts. Any other
 * variant shows the item's label in the app typography's label style.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import material.PainterIcon
import modifiers.adjusted
import navitems.NavItem
import nodes.CompositeKeyHashSetter
import nodes.NodeSetter
import app.theme.LocalAppTypography
import typography.AppText

// Variant 0 draws the icon of a navigation bar item, any other variant its label
class NavigationBarItemContent(
    val item: NavItem,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // The body is skipped only when the caller reports no change and the composer
                // allows skipping. Otherwise everything below is emitted again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = Modifier.sentryTag("<anonymous>").then(Modifier.size(24.dp))
                    // Children stack at the top-start corner, so both icons share one origin and
                    // only their offsets set them apart.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // The box node is created on first composition and reused afterwards. The
                    // setters below must run before endNode closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeSetter.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    NodeSetter.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashSetter.set(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    NodeSetter.set(ComposeUiNode.SetModifier, composer, materialized)
                    val item = this.item
                    val iconRes = item.iconRes
                    val painter = painterResource(iconRes, composer)
                    val labelRes = item.labelRes
                    val label = stringResource(labelRes, composer)
                    val shadowTag = Modifier.sentryTag("<anonymous>")
                    // Both copies share fill, then each adds its own adjusted value and offset.
                    val fill = Modifier.fillMaxSize()
                    // Faded, shifted copy of the icon drawn behind it
                    val shadow = fill.adjusted(-4.0f).offset(x = 2.47.dp, y = 0.46.dp)
                    // Both copies use the label as content description. The main copy is emitted
                    // second, so it draws on top.
                    PainterIcon(painter, label, shadowTag.then(shadow.alpha(0.35f)), 0L, composer, 0)
                    // The main copy uses adjusted -9 and moves 2.3 dp left and 4.3 dp up. The
                    // shadow copy used -4 and a small shift right and down.
                    PainterIcon(
                        painterResource(iconRes, composer),
                        stringResource(labelRes, composer),
                        Modifier.sentryTag("<anonymous>")
                            .then(fill.adjusted(-9.0f).offset(x = (-2.3).dp, y = (-4.3).dp)),
                        0L,
                        composer,
                        0,
                    )
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label style is read from LocalAppTypography at this call, so whichever
                    // typography is provided here sets it.
                    AppText(
                        stringResource(item.labelRes, composer), Modifier.sentryTag("<anonymous>"), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalAppTypography).labelStyle, null,
                        composer, 0, 0, 196606,
                    )
                }
            }
        }
    }
}
