// Adapter: Compose foundation's maybeCachedBoxMeasurePolicy under a made-up name.
package layout

import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
