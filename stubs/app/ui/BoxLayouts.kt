// Adapter for Compose foundation's Box measure policy and PaddingValues (Orientation) under made-up names.
package app.ui

import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

typealias Orientation = androidx.compose.foundation.layout.PaddingValues

object BoxLayouts {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
