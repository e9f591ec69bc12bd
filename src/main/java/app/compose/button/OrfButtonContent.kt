/*
 * Emits a button's inner row as a composable lambda object: an optional leading icon, the text,
 * and an optional trailing icon, separated by spacing. Icons get padding from CompactBoxSpec for
 * the current dimensions and the button size.
 */
package app.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import spec.CompactBoxSpec
import text.OrfText
import theme.LocalDimensions

class OrfButtonContent(
    val spacing: Dp,
    val icon: Painter?,
    val size: ButtonSize,
    val text: String,
    val textStyle: TextStyle,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val trailingIcon: Painter?
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The row is skipped only when changed masked with 0x11 equals 16 and the composer allows
        // skipping; otherwise it is emitted again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = e0.a_2.r
        ) {
            // Each icon appears only when its painter is non-null, and it has no content
            // description, so accessibility services get no label for it.
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(CompactBoxSpec.iconSpacing(LocalDimensions.current, size))
                )
            }
            // onTextLayout is passed through unchanged, so the caller receives the measured text
            // layout.
            OrfText(
                text = text,
                style = textStyle,
                onTextLayout = onTextLayout
            )
            if (trailingIcon != null) {
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier.padding(CompactBoxSpec.iconSpacing(LocalDimensions.current, size))
                )
            }
        }
    }
}
