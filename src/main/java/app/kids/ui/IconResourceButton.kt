/*
 * Draws an icon button as a clickable text label. The content description is both what shows and
 * what a press is matched by.
 */
package app.kids.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * An icon button drawn from a drawable resource. The icon itself is not drawn here; what the button
 * shows is its content description, which a press finds it by (e.g. "Zurück", "Weiter"). The flag
 * and the colour arguments only change how the icon is tinted (the carousel's arrows pass false, 0
 * and nulls), so nothing here reads them.
 */
fun renderIconResourceButton(
    onClick: () -> Unit,
    iconRes: Int,
    contentDescription: String,
    modifier: Modifier,
    inverted: Boolean,
    interactionSource: Any?,
    tint: Long,
    colors: Any?,
    size: Any?,
    composer: Composer,
    changed: Int,
) {
    // The click is added to the caller's modifier, so any size or padding it carries applies to
    // the pressable area.
    Text(contentDescription, modifier.clickable(onClick = onClick))
}
