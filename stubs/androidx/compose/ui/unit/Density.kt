// Stand-in for Compose UI's Density: pixels per dp and the font scale.
package androidx.compose.ui.unit

/**
 * Only the two values are declared, while Compose's Density also converts between dp, sp and
 * pixels.
 */
interface Density {
    val density: Float
    val fontScale: Float
}
