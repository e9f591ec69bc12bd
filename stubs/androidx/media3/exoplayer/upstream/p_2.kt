// Adapter for media3's LoadErrorHandlingPolicy.FallbackOptions under its obfuscated name.
package androidx.media3.exoplayer.upstream

typealias p_2 = LoadErrorHandlingPolicy.FallbackOptions
