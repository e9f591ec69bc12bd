/*
 * Groups the kids screens' spacing and color types with the holders k.a and i_2.a. Each holder is
 * made from a lambda that only throws IllegalStateException, so neither has default dimensions or
 * colors to fall back on. The two messages tell which one was missing.
 */
package Z3

import S.T0_2
import androidx.compose.foundation.layout.PaddingValues

/** The spacing inside a component: b and d between its items, e above its content. */
class InnerSpacing(@JvmField val b: Float, @JvmField val d: Float, @JvmField val e: Float)

/**
 * The kids screens' dimensions: c is a component block's padding, d the spacing inside it and I
 * the widest a screen-wide text may get.
 */
class j_2(@JvmField val c: PaddingValues, @JvmField val d: InnerSpacing, @JvmField val I: Float)

object k {
    /** The current dimensions; the theme must provide them. */
    @JvmField
    val a: T0_2<j_2> = T0_2 { throw IllegalStateException("No KidsDimensions configured") }
}

/** A color set; k is its background color. */
class ColorSet(@JvmField val k: Long)

/** The kids screens' colors: a is the surface color set. */
class h_2(@JvmField val a: ColorSet)

object i_2 {
    /** The current colors; the theme must provide them. */
    @JvmField
    val a: T0_2<h_2> = T0_2 { throw IllegalStateException("No local KidsColors configured.") }
}
