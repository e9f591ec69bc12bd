// Stand-in for Compose UI's TextUnit in sp: the value is kept, nothing is measured.
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val value: Float) {
    /**
     * Compares even unspecified values, while Compose throws for those.
     */
    operator fun compareTo(other: TextUnit): Int = value.compareTo(other.value)

    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
