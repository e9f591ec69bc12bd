// Stand-in for Compose UI's IntSize: width and height packed in one Long.
package androidx.compose.ui.unit

/**
 * There are no width or height getters, which Compose's IntSize has.
 */
@JvmInline
value class IntSize(val packedValue: Long)
