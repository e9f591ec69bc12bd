// Adapter: media3's PlaybackParameters under the name the files use.
package media

typealias PlaybackParams = androidx.media3.common.PlaybackParameters
