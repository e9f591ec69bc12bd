/*
 * Holds one bundle of layout measurements for the kids screens, and maps an image rotation step to
 * a tilt factor. The data class only carries values: paddings, sizes, alignments and header
 * patterns, grouped by screen area such as big lane, hero lane and overview hero, next to the
 * shared OrfDimensions. The companion function keeps no state, so callers use it without an
 * instance.
 */
package app.kids.layout

import androidx.compose.ui.unit.Dp
import app.ui.compose.OrfDimensions
import layout.Orientation
import alignment.Alignment
import app.compose.button.ButtonSize
import iconbutton.IconButtonSize

/**
 * Every field is a val, so a variant with a few values changed comes from copy(), as with any data
 * class.
 */
data class ORFKidsDimensions(
    val orfDimensions: OrfDimensions,
    val cardImageHoverBorderWidth: Dp,
    val componentBlockPadding: Orientation,
    val componentInner: ComponentInnerDimensions,
    val outerNavigationBarItemPadding: Dp,
    val largeLaneItemMaxContentWidth: Dp,
    val bigLaneComponentBlockPadding: Orientation,
    val bigLaneHeaderInnerPadding: Orientation,
    val bigLaneContentHeaderHeight: Dp,
    val bigLaneContentVerticalContentOffset: Dp,
    val bigLaneContentButtonSize: ButtonSize,
    val bigLaneHeaderImageAlignment: Alignment,
    val heroComponentBlockPadding: Orientation,
    val heroLaneItemInnerPadding: Orientation,
    val heroStepsSpacing: Dp,
    val heroLaneItemSpacing: Dp,
    val heroLaneBackgroundHeaderPattern: HeaderPattern,
    val heroLaneItemImageAlignment: Alignment,
    val standardLaneContentPadding: Orientation,
    val maximumPosterItemWidth: Dp,
    val collapsibleTopAppBarExpandedHeight: Dp,
    val collapsibleTopAppBarCollapsedHeight: Dp,
    val overviewHeroBackgroundImageAlignment: Alignment,
    val overviewHeroBackgroundImageContainerHeight: Dp,
    val overviewHeroBackgroundFadeOutStartPoint: Float,
    val overviewHeroTransparentTopPadding: Dp,
    val overviewHeroMaxContentWidthFraction: Float,
    val overviewHeroContentPadding: Orientation,
    val overviewHeroBackgroundImageHeaderPattern: HeaderPattern,
    val overviewHeroTransparentHeaderPattern: HeaderPattern,
    val overviewHeroShareIconButtonSize: IconButtonSize,
    val videoDescriptionExpansionButtonSize: ButtonSize,
    val overviewHeroBottomPadding: Dp,
    val maxErrorBoxWidth: Dp,
    val maximumScreenWideTextWidth: Dp
) {
    companion object {
        /**
         * Lets Java code call ORFKidsDimensions.rotationFactor directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun rotationFactor(imageRotation: ImageRotation, isWide: Boolean): Float {
            // Both tables mirror around D30: D0 and D60 give opposite signs, as do D15 and D45.
            // Each inner when is an expression with no else, so the five listed cases cover every
            // ImageRotation value.
            return when (isWide) {
                // Wide range spans -2 to 2, e.g. D15 gives -1.5 and D45 gives 1.5; D30 stays
                // neutral here at 0.
                true -> when (imageRotation) {
                    ImageRotation.D0 -> -2F
                    ImageRotation.D15 -> -1.5F
                    ImageRotation.D30 -> 0F
                    ImageRotation.D45 -> 1.5F
                    ImageRotation.D60 -> 2F
                }
                // The narrow range spans -1 to 1 in even 0.5 steps, e.g. D15 gives -0.5 and D45
                // gives 0.5. The wide table is not twice these values, since its D15 gives -1.5.
                false -> when (imageRotation) {
                    ImageRotation.D0 -> -1F
                    ImageRotation.D15 -> -0.5F
                    ImageRotation.D30 -> 0F
                    ImageRotation.D45 -> 0.5F
                    ImageRotation.D60 -> 1F
                }
            }
        }
    }
}
