// Adapter: media3's TrackSelectionParameters under the name the files use.
package media

typealias TrackSelectionSettings = androidx.media3.common.TrackSelectionParameters
