// Adapter: media3's DefaultTrackSelector.Parameters.Builder under its obfuscated name, with its members (g addOverride, h setRendererDisabled) under theirs and its making from Parameters (1.4.1's constructor is private: buildUpon), for Kotlin callers that import them.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackSelectionOverride

typealias j_2 = DefaultTrackSelector.Parameters.Builder

// Generic only so as not to clash with the private constructor of the same form.
fun <P : DefaultTrackSelector.Parameters> j_2(parameters: P): DefaultTrackSelector.Parameters.Builder = parameters.buildUpon()

fun DefaultTrackSelector.Parameters.Builder.g(override: TrackSelectionOverride): DefaultTrackSelector.Parameters.Builder =
    addOverride(override)

fun DefaultTrackSelector.Parameters.Builder.h(rendererIndex: Int, disabled: Boolean): DefaultTrackSelector.Parameters.Builder =
    setRendererDisabled(rendererIndex, disabled)
