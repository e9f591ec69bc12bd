// Stand-in for Compose foundation's BoxWithConstraints: the content gets the screen's size as its constraints.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
}

/** Nothing is measured here, so the box may take the whole screen. */
fun BoxWithConstraints(modifier: Modifier = Modifier, content: BoxWithConstraintsScope.() -> Unit) {
    val metrics = Composer.current.consume(LocalContext).resources.displayMetrics
    val scope = object : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
        override val constraints = Constraints(maxWidth = metrics.widthPixels, maxHeight = metrics.heightPixels)
    }
    Box(modifier) { scope.content() }
}
