/*
 * Builds lane constraint rules or reports a scaled size, depending on mode. In mode 0, target must
 * be ThemeValues and arg the constraint scope. In any other mode, target must be a one-argument
 * callback and arg a size; a wrong type fails the cast.
 */
package app.ui5

import theme.ThemeValues

/**
 * Mode 0 builds the lane constraint set from the theme in [target]; any other mode
 * reports the measured size divided by [scale] to the callback in [target].
 */
class LaneConstraints(
    val scale: Float,
    val mode: Int,
    val target: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope: d1.h_2 = arg as d1.q_2
                val backgroundImage = d1.g_2("backgroundImage", 1)
                val categoryText = d1.g_2("tagLine", 1)
                val headerTitle = d1.g_2("title", 0)
                // Two references share the name "title" and are told apart by their second
                // argument, 0 or 1.
                val collapsedTitle = d1.g_2("title", 1)
                val description = d1.g_2("description", 1)
                val topLine = d1.e_2("topLine")
                val theme = target as ThemeValues
                val topLineMargin = theme.carSpacing.dialogContentPadding
                // Each block anchors one named reference to another reference at the dialog
                // content padding, then copies that reference's b entries into the shared scope.h
                // list.
                V7.u0_2.P(topLine.e, headerTitle, topLineMargin, 4)
                val tasks = scope.h
                tasks.addAll(topLine.b)
                val tagLine = d1.e_2("tagLine")
                val tagLineMargin = theme.carSpacing.dialogContentPadding
                V7.u0_2.P(tagLine.d, collapsedTitle, tagLineMargin, 4)
                tasks.addAll(tagLine.b)
                val descriptionAssert = d1.e_2("description")
                val descriptionMargin = theme.carSpacing.dialogContentPadding
                V7.u0_2.P(descriptionAssert.d, categoryText, descriptionMargin, 4)
                tasks.addAll(descriptionAssert.b)
                val favoriteToggleButton = d1.e_2("favoriteToggleButton")
                val favoriteMargin = theme.carSpacing.dialogContentPadding
                V7.u0_2.P(favoriteToggleButton.d, description, favoriteMargin, 4)
                tasks.addAll(favoriteToggleButton.b)
                val image = d1.e_2("backgroundImage")
                // The background image is the only rule with a zero margin, and it anchors against
                // image.c.b.
                val parentBottom = image.c.b
                V7.u0_2.P(image.d, parentBottom, 0.0f, 6)
                tasks.addAll(image.b)
                val newBigTitle = d1.e_2("title")
                // The margin is the negated scale, so a scale of 8 gives a margin of -8.0 against
                // backgroundImage.
                val titleMargin = -scale
                V7.u0_2.P(newBigTitle.d, backgroundImage, titleMargin, 4)
                tasks.addAll(newBigTitle.b)
                return Unit
            }
            else -> {
                val size = arg as X0.i_2
                // The size's a field passes through Lb.d_2.T and k0.f_2.b and is then divided by
                // scale. A scale of 2 halves the result, and a scale of 0 gives infinity or NaN
                // under float division.
                val scaledSize = ScaledSize(k0.f_2.b(Lb.d_2.T(size.a)) / scale)
                (target as (Any?) -> Any?).invoke(scaledSize)
                return Unit
            }
        }
    }
}
