/*
 * Turns an icon button size into the Compose size of its icon. It reads the packed width and
 * height that the dimensions object keeps for that size.
 */
package dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.ui.compose.OrfDimensions
import geometry.PackedSize
import iconbutton.IconButtonSize

/** The icon size of an icon button of [size]; its padding and touch size come on top of it. */
fun iconButtonDpSize(dimensions: OrfDimensions, size: IconButtonSize): DpSize {
    // The when covers every IconButtonSize, so a new size will not compile until it has a branch
    // here.
    val packed = when (size) {
        IconButtonSize.Large -> dimensions.iconButtonLargeIconSize
        IconButtonSize.Medium -> dimensions.iconButtonMediumIconSize
        IconButtonSize.Small -> dimensions.iconButtonSmallIconSize
        IconButtonSize.ExtraSmall -> dimensions.iconButtonExtraSmallIconSize
    }
    return DpSize(Dp(PackedSize.width(packed)), Dp(PackedSize.height(packed)))
}
