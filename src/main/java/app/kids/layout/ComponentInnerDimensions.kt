package app.kids.layout

import androidx.compose.ui.unit.Dp

/**
 * The spacing inside a component block: inner between its parts (an overview header takes it off
 * its bottom padding), outer below a top bar (an error screen's top padding).
 */
data class ComponentInnerDimensions(val inner: Dp, val outer: Dp)
