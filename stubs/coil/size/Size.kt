// Stand-in for Coil's size options: how an image is scaled into its box, how exactly it must be sized, and who decides the size.
package coil.size

enum class Scale { FILL, FIT }

enum class Precision { EXACT, INEXACT, AUTOMATIC }

/**
 * Coil's SizeResolver declares a suspending size() call; this stub declares nothing.
 */
interface SizeResolver
