// Adapter: constraintlayout-compose's linkTo(reference.top, margin) under the made-up name the files use: the edge sits margin above the reference.
package app.ui.layout

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.compose.ui.unit.Dp

fun HorizontalAnchorable.linkAbove(reference: ConstrainedLayoutReference, margin: Dp) = linkTo(reference.top, margin)
