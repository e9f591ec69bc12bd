// Stand-in for Compose UI's Constraints and LayoutDirection under made-up names.
package app.density

/** LayoutDirection, as the lowered Java layout code names it. */
enum class LayoutDirection { Ltr, Rtl }

/** Constraints: min and max width and height, packed in one Long. */
class Constraints(@JvmField val value: Long)
