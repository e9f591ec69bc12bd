/*
 * Builds button metrics from the current LocalContentColors value on first use and stores them on
 * that object, so later calls return the same instance.
 */
package app.compose.button

import androidx.compose.runtime.Composable
import theme.LocalContentColors

object ComposeSizes {
    private val ButtonSizeDefaultValue = ButtonSize.Large

    @Composable
    fun rememberComposeButtonMetrics(): ButtonMetrics {
        val owner = LocalContentColors.current
        // Once metrics are stored, later changes to the owner's size fields are not read again.
        owner.rememberedComposeButtonMetrics?.let { return it }

        val metrics = ButtonMetrics(
            minWidth = owner.minWidth,
            minHeight = owner.minHeight,
            horizontalPadding = owner.horizontalPadding,
            verticalPadding = owner.verticalPadding,
            containerWidth = l0.u_2.i,
            containerHeight = l0.u_2.i,
            iconSize = owner.iconSize,
        )
        owner.rememberedComposeButtonMetrics = metrics
        return metrics
    }
}
