// Adapter: media3's decoder counters and decoder reuse evaluation under their obfuscated names, for Kotlin callers.
package androidx.media3.exoplayer

typealias f_2 = DecoderCounters
typealias g_2 = DecoderReuseEvaluation
