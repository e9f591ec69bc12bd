// Adapter: media3's Format fields under their obfuscated names (a id, b label, d language: media3 1.4.1's field order), for Kotlin callers that import them.
package e2

import androidx.media3.common.Format

/** Format's id. */
val Format.a: String? get() = id

/** Format's label. */
val Format.b: String? get() = label

/** Format's language. */
val Format.d: String? get() = language
