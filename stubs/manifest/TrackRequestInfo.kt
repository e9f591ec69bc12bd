// Adapter: media3 SmoothStreaming's manifest under the made-up name the files use: its stream elements, each with its track type.
package manifest

import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest

class TrackRequestInfo(manifest: SsManifest) {
    @JvmField
    val elements: Array<SsManifest.StreamElement> = manifest.streamElements
}
