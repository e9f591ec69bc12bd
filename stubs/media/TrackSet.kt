// Adapter: media3's TrackGroup under the name the files use.
package media

typealias TrackSet = androidx.media3.common.TrackGroup
