// Adapter for Compose foundation's layout pieces (padding values, insets, arrangements, box policy) under their obfuscated names.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias T_2 = PaddingValues

/** PaddingValues(start, top, end, bottom), the lowered code's sides being plain dp values. */
fun U_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** A row or column child's parent data; a is its weight. */
class Y_2(@JvmField var a: Float = 0f, @JvmField var b: Boolean = true)

object X_2 {
    /** Builds prefix + value + suffix, as string templates compile to. */
    @JvmStatic
    fun g(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** Appends a value, the next field's name, its value and the start of the field after it. */
    @JvmStatic
    fun n(builder: StringBuilder, value: String, separator: String, value2: String, next: String) {
        builder.append(value).append(separator).append(value2).append(next)
    }
}

/** WindowInsetsHolder: f is the status bars' insets. */
class b_2 private constructor() {
    @JvmField
    val f: WindowInsets = WindowInsets.statusBars

    companion object {
        /**
         * One holder for the whole process, whereas Compose's WindowInsetsHolder.current keeps one
         * per view; the composer is never read.
         */
        private val holder = b_2()

        /** WindowInsetsHolder.current */
        @JvmStatic
        fun e(composer: Composer): b_2 = holder
    }
}

object k {
    /** Arrangement.End */
    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.Top */
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top
}

object o0_2 {
    /** Modifier.windowInsetsPadding(insets) */
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
object z_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        MeasurePolicy(arrangement, alignment)
}

object r_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
