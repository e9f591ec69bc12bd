// Adapter: media3 common's TrackSelectionParameters.Builder (i0_2, c addOverride) and TrackSelectionOverride (g0_2) under their obfuscated names, for Kotlin callers that import them.
package e2

import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters

typealias i0_2 = TrackSelectionParameters.Builder
typealias g0_2 = TrackSelectionOverride

fun TrackSelectionParameters.Builder.c(override: TrackSelectionOverride): TrackSelectionParameters.Builder =
    addOverride(override)
