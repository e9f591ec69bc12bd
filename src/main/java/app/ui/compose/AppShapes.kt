/*
 * Holds the theme's d_2 shapes by size, plus shapes for buttons and steps.
 */
package app.ui.compose

import I.d_2

data class AppShapes(
    val extraSmall: d_2,
    val small: d_2,
    val medium: d_2,
    val large: d_2,
    val extraLarge: d_2,
    val buttonSmallShape: d_2,
    val buttonMediumShape: d_2,
    val buttonLargeShape: d_2,
    val stepsContainerShape: d_2,
    val stepsBulletShape: d_2,
) {
    /**
     * This is a body property, so equals, hashCode and copy ignore it.
     */
    val defaultShape: d_2 = DefaultShape
}
