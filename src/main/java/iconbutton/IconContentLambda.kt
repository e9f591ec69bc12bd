/*
 * Builds composable content lambdas for icon buttons. One shows a single line of text in a centred
 * box sized from the icon button size; the other wraps any content in a centred box padded from
 * the button size's spec. Parameters are captured when a lambda is built, while composition locals
 * such as the dimensions are read each time it runs.
 */
package iconbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import dimensions.iconButtonDpSize
import app.compose.button.ButtonSize
import sizing.ButtonSizing
import theme.LocalDimensions as AppDimensions

/*
Single-line text, centred in a box sized for the given icon button size.
 */
fun iconTextContent(
    contentPadding: PaddingValues,
    iconButtonSize: IconButtonSize,
    text: String,
    textStyle: TextStyle,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(contentPadding)
            .size(iconButtonDpSize(AppDimensions.current, iconButtonSize)),
        contentAlignment = Alignment.Center,
    ) {
        // Unbounded wrapContentWidth lets the text measure at full width even when wider than the
        // box, so with maxLines of 1 it stays centred and spills past both sides instead of
        // wrapping.
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(unbounded = true),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/*
Custom content, centred and padded for the given size, with the text style provided to it.
 */
fun iconSlotContent(
    sizing: ButtonSizing,
    buttonSize: ButtonSize,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(sizing.specFor(buttonSize).contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Providing the style as LocalTextStyle lets any Text inside content use it without having
        // it passed in.
        CompositionLocalProvider(LocalTextStyle provides textStyle) {
            content()
        }
    }
}
