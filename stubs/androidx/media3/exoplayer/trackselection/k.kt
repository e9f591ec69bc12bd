// Adapter: media3's DefaultTrackSelector.Parameters under its obfuscated name, and its making from a Builder (1.4.1's constructor is private: build).
package androidx.media3.exoplayer.trackselection

typealias k = DefaultTrackSelector.Parameters

// Generic only so as not to clash with the private constructor of the same form.
fun <B : DefaultTrackSelector.Parameters.Builder> k(builder: B): DefaultTrackSelector.Parameters = builder.build()
