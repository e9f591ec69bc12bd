/*
 * Three weight presets with standard CSS numeric weights. Adding a constant also adds a face to
 * the font families.
 */
package app.ui.compose

import app.adapters.WeightValue

/**
 * The design system's font weights. The font families get one face per constant, in this order,
 * each with its weight on the variable font's wght axis.
 */
enum class FontWeight(@JvmField val weightValue: WeightValue) {
    Regular(WeightValue(400)),
    Medium(WeightValue(500)),
    Bold(WeightValue(700)),
}
