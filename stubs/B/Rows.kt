// Adapter for Compose foundation's PaddingValues, arrangements, row measure policy and RowScope under further obfuscated names.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

typealias U_2 = PaddingValues
typealias d_2 = Arrangement.Horizontal
typealias g_2 = Arrangement.HorizontalOrVertical
typealias b0_2 = MeasurePolicy

object Z_2 {
    /** rowMeasurePolicy */
    @JvmStatic
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object c0_2 {
    /** RowScopeInstance */
    @JvmField
    val a = RowScopeInstance
}
