// Adapter: media3's Format and TrackGroup under made-up names.
package e2

typealias TrackFormat = androidx.media3.common.Format
typealias TrackSet = androidx.media3.common.TrackGroup
