/*
 * Design tokens provided through static CompositionLocals: lane colours, spacing and lane style,
 * with defaults used when no provider is set.
 */
package design

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.LaneButtonColors
import style.LaneStyle

/** The lane colors. The default button colors are made once and kept here. */
class KidsPalette(val laneContainer: Color, val laneContent: Color) {
    /**
     * Starts null; it holds the built LaneButtonColors so they can be reused.
     */
    var cachedLaneButtonColors: LaneButtonColors? = null
}

class KidsSpacing(val small: Dp, val medium: Dp, val large: Dp)

/** Sizes and styles shared by the components. */
class KidsTokens(val spacing: KidsSpacing, val laneStyle: LaneStyle)

/**
 * A static local does not track reads, so providing a new value recomposes the whole subtree below
 * the provider.
 */
val LocalKidsPalette = staticCompositionLocalOf {
    KidsPalette(laneContainer = Color(0xFFFFD400), laneContent = Color(0xFF0A1E3C))
}

val LocalKidsTokens = staticCompositionLocalOf {
    KidsTokens(KidsSpacing(small = 4.dp, medium = 8.dp, large = 16.dp), LaneStyle())
}
