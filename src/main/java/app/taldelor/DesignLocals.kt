/*
 * Default spacing and text sizes for the video page, exposed through static composition locals.
 * Screens read these and can override them with a provider.
 */
package app.taldelor

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The spacings the video page's parts use. */
data class ORFKidsDimensions(
    val componentInner: Dp = 8.dp,
    val videoDescriptionExpansionButtonSize: Dp = 40.dp,
)

/** The text styles the video page's parts use. */
data class ORFTypography(
    val bodyBig: TextStyle = TextStyle(fontSize = 18.sp),
)

/**
 * A static local: providing a new value recomposes the whole subtree under the provider, not only
 * the readers. Where there is no provider, the defaults above apply.
 */
val LocalORFKidsDimensions: ProvidableCompositionLocal<ORFKidsDimensions> = staticCompositionLocalOf { ORFKidsDimensions() }

val LocalORFTypography: ProvidableCompositionLocal<ORFTypography> = staticCompositionLocalOf { ORFTypography() }
