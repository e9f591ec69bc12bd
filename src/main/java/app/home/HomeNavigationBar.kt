/*
 * Lays out the bottom navigation bar's entries in one row, building the row node by hand through
 * the composer. The row is tagged for Sentry and padded by edgePadding at start and end. Inside
 * it, one NavigationBarEntry is emitted for each element of navEntries, in list order. Each entry
 * gets a cached NavigationItemClick handler and two NavigationBarItemContent lambdas, and is
 * selected when it equals currentRoute.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import bars.NavigationBarEntry
import io.sentry.compose.SentryModifier.sentryTag
import navitems.NavItem
import nodes.CompositeKeyHashSetter
import nodes.NodeSetter
import routes.NavigationState

// Row of items inside the home screen's bottom navigation bar
class HomeNavigationBarContent(
    val edgePadding: Dp,
    val navEntries: List<NavItem>,
    val currentRoute: NavItem,
    val navController: NavControllerHolder,
    val navigationState: NavigationState,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The whole body is skipped, keeping the last output, only when the caller's flags report
        // unchanged inputs and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val edgePadding = this.edgePadding
            val rowModifier = Modifier.sentryTag("HomeScreenBottomNavigationBar")
                .then(Modifier.padding(start = edgePadding, end = edgePadding))
            // Entries are placed from the start edge and aligned to the top of the row.
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val factory = ComposeUiNode.Constructor
            // A new layout node is created on first composition and reused afterwards. The setters
            // below must run between startReusableNode and the endNode call after the loop.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeSetter.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            NodeSetter.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the stored value,
            // so an unchanged recomposition does no extra update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashSetter.set(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeSetter.set(ComposeUiNode.SetModifier, composer, materialized)
            composer.startReplaceGroup(-1689360584)
            // An empty navEntries still gives the padded row node, with no children. Items that
            // are equal are all shown as selected.
            for (item in navEntries) {
                val currentRoute = this.currentRoute
                val selected = item == currentRoute
                val itemModifier = Modifier.sentryTag("navigationBarItem-" + item.route)
                composer.startReplaceGroup(999237936)
                val navController = this.navController
                val navigationState = this.navigationState
                // or is used instead of || so all four checks always run. A handler is rebuilt if
                // any captured value changed.
                val invalid = composer.changedInstance(currentRoute) or composer.changedInstance(item) or
                    composer.changedInstance(navController) or composer.changedInstance(navigationState)
                var onClick = composer.rememberedValue()
                // Composer.Empty means no handler has been stored yet, as on first composition.
                if (invalid || onClick === Composer.Empty) {
                    onClick = NavigationItemClick(currentRoute, item, navController, navigationState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // Both composable lambdas capture the same item and differ only in variant: 0
                // draws the icon and 1 the label.
                NavigationBarEntry(
                    selected,
                    onClick as () -> Unit,
                    composableLambda(composer, -1795299050, true, NavigationBarItemContent(item, 0)),
                    itemModifier,
                    false,
                    composableLambda(composer, -1642168205, true, NavigationBarItemContent(item, 1)),
                    false,
                    null,
                    null,
                    composer,
                    1575942,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
