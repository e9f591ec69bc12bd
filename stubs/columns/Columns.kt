// Adapter: Compose foundation's Column pieces (spaced arrangement, measure policy, scope, padding values) under the made-up `columns` names; spaces come as plain dp values.
package columns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/**
 * Compose remembers this policy across recompositions; here composer and changed are ignored, and
 * each call builds a new policy.
 */
object Columns {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        MeasurePolicy(arrangement, alignment)
}

object ColumnScopeImpl {
    @JvmField val INSTANCE: ColumnScope = ColumnScopeInstance
}
