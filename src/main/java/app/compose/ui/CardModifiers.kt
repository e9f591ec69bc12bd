/*
 * Provides two card modifiers, a drop shadow and a scroll-driven background. cardDropShadow
 * applies a shadow with the given shape, a fixed color, shadowRadius blur and a downward offset of
 * shadowSpread. cardBackground runs inside composition. It remembers a derived offset state built
 * from the scroll tracker, the fade start and the density, then remembers a BackgroundDrawLambda
 * and attaches it as a cached draw modifier. Each startReplaceGroup is matched by an end call, and
 * the outer group closes last.
 */
package app.compose.ui

import geometry.SizeUtils

import graphics.ColorFactory
import graphics.Shape

import layout.InsetsHolder

import measure.ScaleMode

import app.painting.Painter

import platform.CompositionLocals

import runtime.ComposerImpl
import runtime.RuntimeUtils
import runtime.SlotValues
import runtime.State

import scroll.ScrollTracker

import shadow.DropShadowPainter

import ui.Modifier

import units.Density

const val shadowSpread = 4f
const val shadowRadius = 24f

fun Modifier.cardDropShadow(
    shape: Shape
): Modifier {
    val offsetSpaceX = 0f
    val offsetSpaceY = shadowSpread
    // Pack the x and y offsets into one long
    val offset = (java.lang.Float.floatToRawIntBits(offsetSpaceX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(offsetSpaceY).toLong() and 0xffffffffL)
    val color = ColorFactory.fromComponents(9, 16, 26, 51)
    val shadowProps = DropShadowPainter(offsetSpaceX, shape, color, shadowRadius, offset)
    return androidx.compose.ui.draw.a_2.a(this, shadowProps)
}

fun Modifier.cardBackground(
    backgroundPainter: Painter,
    scrollTracker: ScrollTracker,
    contentScale: ScaleMode?,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
): Modifier {
    composer.startReplaceGroup(-1451064178)
    var backgroundImageSizing = contentScale
    // When bit 4 of defaults is set, the contentScale argument counts as not passed and becomes
    // null.
    if ((defaults and 4) != 0) {
        backgroundImageSizing = null
    }
    val density = composer.consume(CompositionLocals.LOCAL_DENSITY) as Density
    val imageHeight = SizeUtils.height(backgroundPainter.intrinsicSize())
    // The fade starts below the image's intrinsic height plus the top system inset; for example,
    // 300 plus an inset of 24 gives 324.
    val fadeStartPx = imageHeight + InsetsHolder.current(composer).systemInsets.toPadding().top
    composer.startReplaceGroup(1268587339)
    var animatedHeight = composer.rememberedValue()
    val emptySlot = SlotValues.EMPTY
    // The derived state is created only when the slot is still empty, that is, on first
    // composition at this position.
    if (animatedHeight == emptySlot) {
        animatedHeight = RuntimeUtils.derivedStateOf(BackgroundOffsetLambda(scrollTracker, fadeStartPx, density))
        composer.updateRememberedValue(animatedHeight)
    }
    val heightState = animatedHeight as State
    composer.end(false)
    composer.startReplaceGroup(1268594916)
    // Recreate the draw lambda when the painter or the content scale changed
    val invalid = composer.changedInstance(backgroundPainter) or
            (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(backgroundImageSizing) || (changed and 0xc00) == 2048)
    var drawBoundsModifier = composer.rememberedValue()
    if (invalid || drawBoundsModifier == emptySlot) {
        drawBoundsModifier = BackgroundDrawLambda(
            heightState = heightState,
            painter = backgroundPainter,
            sizeMapper = backgroundImageSizing,
            caseIndex = 0
        )
        composer.updateRememberedValue(drawBoundsModifier)
    }
    @Suppress("UNCHECKED_CAST")
    val onBuildDrawCache = drawBoundsModifier as (Any?) -> Any?
    composer.end(false)
    val result = androidx.compose.ui.draw.a_2.b(this, onBuildDrawCache)
    composer.end(false)
    return result
}
