// Adapter: media3's Tracks under the name the files use.
package media

typealias TrackInfoList = androidx.media3.common.Tracks
