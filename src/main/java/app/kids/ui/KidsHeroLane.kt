/*
 * Shows one hero lane page as a clickable box that holds the item's title.
 */
package app.kids.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.items.HeroItem

/** One page of the hero lane: the item's title; the whole page leads to the item. */
fun KidsHeroLane(item: HeroItem, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    // The caller's modifier carries the click, so the whole page area opens the item.
    Box(modifier.clickable(onClick = onClick)) {
        Text(item.title)
    }
}
