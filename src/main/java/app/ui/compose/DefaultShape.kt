package app.ui.compose

import I.d_2
import I.e_2

/** The shape a component falls back to when the theme gives it none: square corners. */
val DefaultShape: d_2 = e_2.a(0)
