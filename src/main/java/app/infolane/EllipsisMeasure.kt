/*
 * Provides the info lane's clickable text entry.
 */
package app.infolane

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The info lane's pieces (the links under the start screen's lanes). */
object EllipsisMeasure {
    /** One entry of the info lane: its [text], pressing it runs [onClick] (opens the page or the consent preferences). */
    fun InfoLaneButton(text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        // clickable is added after the caller's modifier, so any padding the caller sets lies
        // outside the area that can be pressed.
        Text(text, modifier.clickable(onClick = onClick))
    }
}
