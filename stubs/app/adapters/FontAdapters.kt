// Adapter for Compose UI's FontWeight, FontStyle and FontVariation settings under made-up names, for Java callers (plain fields and constructors).
package app.adapters

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** FontWeight: a weight from 1 to 1000. */
class WeightValue(@JvmField val weight: Int) {
    val fontWeight: FontWeight get() = FontWeight(weight)
}

/** FontStyle: 0 normal, 1 italic. */
class FontStyleValue(@JvmField val styleValue: Int) {
    val fontStyle: FontStyle get() = FontStyle(styleValue)

    companion object {
        /** FontStyle equality on the unboxed values. */
        @JvmStatic
        fun sameStyle(first: Int, second: Int): Boolean = first == second
    }
}

/** FontVariation.Setting: one axis with its value. */
open class VariationAxis(@JvmField val axisName: String, @JvmField val value: Float) {
    /**
     * A plain float setting, so WeightAxis skips FontVariation.weight's 1 to 1000 check, and
     * WidthAxis takes any axis name rather than always wdth.
     */
    val setting: FontVariation.Setting get() = FontVariation.Setting(axisName, value)
}

/** FontVariation.weight */
class WeightAxis(weight: Int) : VariationAxis("wght", weight.toFloat())

/** FontVariation.width */
class WidthAxis(name: String, width: Float) : VariationAxis(name, width)

/** FontVariation.opticalSizing: the packed TextUnit's value in sp. */
class OpticalSizeAxis(opticalSize: Long) : VariationAxis("opsz", Float.fromBits(opticalSize.toInt()))

/** FontVariation.Settings of the given axes, in order. */
class FontVariationSettings(axes: Array<VariationAxis>) {
    val settings: FontVariation.Settings = FontVariation.Settings(*axes.map { it.setting }.toTypedArray())
}
