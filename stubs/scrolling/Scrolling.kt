// Stand-in for Compose foundation's vertical scroll and its remembered scroll state under the made-up `scrolling` names: the stand-in lays out everything, so the scroll only marks the element.
package scrolling

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object Scrolling {
    /** A scroll position; the stand-in never scrolls, so it only marks the element. */
    class ScrollState(initial: Int)

    fun rememberScrollState(composer: Composer): ScrollState = composer.rememberSlot(emptyList()) { ScrollState(0) }

    /**
     * Only tags the modifier; Compose's verticalScroll makes the content scroll.
     */
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.layout("verticalScroll", state)
}
