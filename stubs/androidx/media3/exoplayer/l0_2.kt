// Adapter: media3's RendererCapabilitiesList under its obfuscated name, for Kotlin callers.
package androidx.media3.exoplayer

typealias l0_2 = RendererCapabilitiesList
