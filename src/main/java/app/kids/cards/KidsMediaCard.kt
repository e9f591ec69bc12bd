/*
 * Draws a pressable video card as a column of its text lines.
 */
package app.kids.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.kids.layout.Rotation
import app.kids.layout.Style
import kotlin.time.Duration

/** A video card: its top line and title over the 16:9 image; the whole card leads to the video. */
fun KidsMediaCard(
    title: String?,
    duration: Duration?,
    topLine: String?,
    imageUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    style: Style,
    rotation: Rotation,
    badge: Any?,
    composer: Composer,
    changed: Int,
) {
    // The click modifier is added after the caller's modifier, so the whole column, apart from any
    // outer padding the caller sets, opens the video.
    Column(modifier.clickable(onClick = onClick)) {
        // A null top line or title draws no text row at all, rather than an empty one.
        topLine?.let { Text(it) }
        title?.let { Text(it) }
    }
}
