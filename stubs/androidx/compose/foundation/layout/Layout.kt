// Stand-in for Compose foundation's layouts: each runs its content as one element; sizes and paddings are kept, not measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

interface BoxScope
interface RowScope {
    /** The child takes its [weight]'s share of the row's width left over; kept, not measured. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = layout("weight", weight, fill)
}
interface ColumnScope

object BoxScopeInstance : BoxScope
object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) {
    // contentAlignment is ignored; Compose's Box places children by it.
    Composer.current.element(modifier.clickAction) { BoxScopeInstance.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    // Arrangement and alignment are ignored; Compose's Row uses them to place children.
    Composer.current.element(modifier.clickAction) { RowScopeInstance.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    // Arrangement and alignment are ignored, unlike in Compose's Column.
    Composer.current.element(modifier.clickAction) { ColumnScopeInstance.content() }
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    /** Fixed space between children, placed by the alignment. */
    data class SpacedAligned(val space: Dp, val alignment: Any?) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, null)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space, alignment)
}

/** Empty space; it shows nothing. */
fun Spacer(modifier: Modifier) {
    // The modifier is dropped, click included; Compose's Spacer takes its size, and any click,
    // from it.
    Composer.current.element(null) {}
}

/** What the lowered code hands its layout nodes as measure policy: the arrangement and alignment. */
data class MeasurePolicy(val arrangement: Any?, val alignment: Any?)

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
    MeasurePolicy(arrangement, alignment)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy(null, alignment)

open class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp) : layout.Orientation {
    constructor(all: Dp) : this(all, all, all, all)

    fun calculateTopPadding() = top
    fun calculateBottomPadding() = bottom

    /** calculateBottomPadding, under its obfuscated name, as a plain dp value */
    fun a(): Float = bottom.value
    fun calculateLeftPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) start else end
    fun calculateRightPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) end else start
}

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection) = calculateLeftPadding(layoutDirection)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection) = calculateRightPadding(layoutDirection)

/** System bar insets; the host draws no system bars of its own, so they start at zero. */
class WindowInsets(val top: Dp = 0.dp, val bottom: Dp = 0.dp) {
    companion object
}

/**
 * Both are always zero; Compose's statusBars and navigationBars report the real system bar sizes.
 */
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets()
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets()

fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues(top = top, bottom = bottom)

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = layout("windowInsetsPadding", insets.top, insets.bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    layout("padding", paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    padding(PaddingValues(start, top, end, bottom))
fun Modifier.padding(all: Dp): Modifier = padding(PaddingValues(all))
fun Modifier.fillMaxSize(): Modifier = layout("fillMaxSize")
fun Modifier.fillMaxWidth(): Modifier = layout("fillMaxWidth")
fun Modifier.size(size: Dp): Modifier = layout("size", size, size)
fun Modifier.size(width: Dp, height: Dp): Modifier = layout("size", width, height)
fun Modifier.height(height: Dp): Modifier = layout("height", height)
fun Modifier.width(width: Dp): Modifier = layout("width", width)
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = layout("offset", x, y)
fun Modifier.aspectRatio(ratio: Float): Modifier = layout("aspectRatio", ratio)
