// Stand-in for Material 3's top app bar color tokens under their obfuscated name: color-scheme token numbers.
package R

object l {
    /** OnSurface, for the title */
    const val b = 27

    /** OnSurface, for the navigation icon */
    const val d = 27

    /** SurfaceContainer, once content scrolls under the bar */
    const val e = 37

    /** OnSurfaceVariant, for the action icons */
    const val f = 29
}
