// Adapter: media3's Chunk (f_2), ChunkSampleStream (l) and ChunkSource (m_2) under their obfuscated names, for Kotlin callers.
package androidx.media3.exoplayer.source.chunk

typealias f_2 = Chunk
typealias l<T> = ChunkSampleStream<T>
typealias m_2 = ChunkSource
