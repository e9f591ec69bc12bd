// Stand-in for Compose foundation's PaddingValues interface under a made-up name; the stand-in's PaddingValues class implements it.
package layout

/** Paddings on four sides; every value of this type is an androidx.compose.foundation.layout.PaddingValues. */
interface Orientation
