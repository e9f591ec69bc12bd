// Adapter: media3's Format and TrackGroup under the made-up names the files use.
package media

typealias Format2 = androidx.media3.common.Format
typealias MediaTrackGroup = androidx.media3.common.TrackGroup
