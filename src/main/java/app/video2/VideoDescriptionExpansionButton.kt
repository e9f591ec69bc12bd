/*
 * Draws a clickable row of a fixed-size icon followed by a label; the whole row, not only the
 * icon, receives onClick.
 */
package app.video2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** The "read more" / "read less" button under the description: its icon and text, one press. */
fun VideoDescriptionExpansionButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier,
    size: Dp,
) {
    Row(modifier.clickable(onClick = onClick)) {
        // The icon has no content description, so screen readers rely on the text beside it.
        androidx.compose.foundation.Image(icon, null, Modifier.size(size))
        Text(text)
    }
}
