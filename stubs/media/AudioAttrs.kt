// Adapter: media3's AudioAttributes under the name the files use.
package media

typealias AudioAttrs = androidx.media3.common.AudioAttributes
