/*
 * Lays out a lane button's texts and its clickable row in the current scope, with every text style
 * taken from the kids typography. Texts and images that are null are left out.
 */
package lane

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.kids.ui.ComposeHelpers
import button.LaneButtonColors
import style.LaneStyle
import text.KidsText
import typography.LocalKidsTypography

/**
 * The texts of a lane button top to bottom (top line, title, subtitle, badge), then the button
 * itself; a highlighted button swaps its container and content colors.
 */
fun LaneButtonBody(
    highlighted: Boolean,
    horizontalAlignment: Alignment.Horizontal,
    onClick: () -> Unit,
    buttonText: String,
    style: LaneStyle,
    icon: Painter?,
    trailing: Painter?,
    topLine: TopLine,
    title: String?,
    badge: String?,
    colors: LaneButtonColors,
    subtitle: String?
) {
    val typography = LocalKidsTypography.current
    // The top line is always drawn, whether it is the live mark or text, and it is aligned like
    // the texts below it.
    ComposeHelpers.TopLineContent(topLine, horizontalAlignment)
    if (title != null) {
        // Title and subtitle take their line limits from the lane style; the badge is passed no
        // maxLines.
        ComposeHelpers.ContentText(title, typography.title, style.titleMaxLines, horizontalAlignment)
    }
    if (subtitle != null) {
        ComposeHelpers.ContentText(subtitle, typography.body, style.subtitleMaxLines, horizontalAlignment)
    }
    if (badge != null) {
        KidsText(text = badge, style = typography.label)
    }
    // For example, highlighted with a white container and blue content gives a blue row with white
    // text. When not highlighted, the row stays white with blue text.
    val container = if (highlighted) colors.content else colors.container
    val content = if (highlighted) colors.container else colors.content
    // The whole row is the touch target, icon and trailing image included.
    Row(
        modifier = Modifier.background(container).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The images pass no content description, so only the button text is announced.
        if (icon != null) Image(painter = icon, contentDescription = null)
        KidsText(text = buttonText, style = typography.label.copy(color = content), maxLines = 1)
        if (trailing != null) Image(painter = trailing, contentDescription = null)
    }
}
