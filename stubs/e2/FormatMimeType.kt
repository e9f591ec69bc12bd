// Adapter: media3's Format.sampleMimeType under its obfuscated name (m: the SDK's media3 has no customData field before it), for Kotlin callers that import it.
package e2

import androidx.media3.common.Format

val Format.m: String? get() = sampleMimeType
