/*
 * Shows a video description capped at eight lines, with a read more or read less button only when
 * the full text needs more than eight lines. The caller owns the expanded flag and its toggling;
 * this composable only reads isExpanded and forwards clicks to onClick.
 */
package app.video2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import app.taldelor.LocalORFKidsDimensions
import app.taldelor.LocalORFTypography
import app.R

/**
 * @param description The video description text.
 * @param isExpanded Flag that indicates whether the video description is expanded or collapsed.
 * @param onClick The callback to be invoked when the user toggles the description expansion.
 */
@Composable
fun VideoDescriptionContent(
    description: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    BoxWithConstraints {
        // Int.MAX_VALUE removes the cap when expanded, and collapsed text past eight lines ends in
        // an ellipsis.
        val maxLines = if (isExpanded) Int.MAX_VALUE else 8
        val textStyle = LocalORFTypography.current.bodyBig

        // measured with the available constraints to know whether the text exceeds 8 lines
        val textMeasurer = rememberTextMeasurer()
        // Measuring without maxLines gives the true line count at the current width, whatever
        // isExpanded is. Keying on description and constraints measures again only when the text
        // or the available space changes.
        val textLayoutResult =
            remember(
                key1 = description,
                key2 = constraints,
            ) {
                textMeasurer.measure(
                    text = description,
                    style = textStyle,
                    constraints = constraints,
                )
            }

        Column(
            verticalArrangement = Arrangement.spacedBy(LocalORFKidsDimensions.current.componentInner),
        ) {
            // animateContentSize animates the height change between the capped text and the full
            // text when isExpanded flips.
            Text(
                text = description,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                modifier =
                    Modifier
                        .animateContentSize(),
                style = textStyle,
            )

            // Example: a description that needs 9 lines at this width gets the button, but one
            // that needs exactly 8 does not, since it already fits.
            if (textLayoutResult.lineCount > 8) {
                VideoDescriptionExpansionButton(
                    text = stringResource(if (isExpanded) R.string.read_less else R.string.read_more),
                    icon =
                        painterResource(
                            if (isExpanded) R.drawable.ic_text_collapse else R.drawable.ic_text_expand,
                        ),
                    onClick = onClick,
                    modifier = Modifier,
                    size = LocalORFKidsDimensions.current.videoDescriptionExpansionButtonSize,
                )
            }
        }
    }
}
