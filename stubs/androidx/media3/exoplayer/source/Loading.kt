// Adapter: media3's MediaSourceEventListener.EventDispatcher (G_2) and SequenceableLoader.Callback (i0_2) under their obfuscated names, for Kotlin callers.
package androidx.media3.exoplayer.source

typealias G_2 = MediaSourceEventListener.EventDispatcher
typealias i0_2<T> = SequenceableLoader.Callback<T>
