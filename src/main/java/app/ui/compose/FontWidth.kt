/*
 * Five width steps, 12.5 apart, from 75 up to 125.
 */
package app.ui.compose

/**
 * The widths of the design system's variable font, as values of its wdth axis (a percentage of the
 * normal width, which Basic is).
 */
enum class FontWidth(@JvmField val width: Float) {
    Condensed(75f),
    SemiCondensed(87.5f),
    Basic(100f),
    Wide(112.5f),
    Ext(125f),
}
