// Adapter: media3's VideoSize under the name the files use.
package media

typealias VideoDimensions = androidx.media3.common.VideoSize
