/*
 * Two optical-size presets. Tx is tuned for small running text at 14 sp, and Hl for large
 * headlines at 32 sp.
 */
package app.ui.compose

import units.DimensionConverter

/**
 * The two cuts of the design system's variable font: Tx for running text, Hl for headlines. Each
 * sets the font's opsz axis, a packed TextUnit that has to be given in sp.
 */
enum class FontType(@JvmField val opticalSize: Long) {
    Tx(DimensionConverter.spFromInt(14)),
    Hl(DimensionConverter.spFromInt(32)),
}
