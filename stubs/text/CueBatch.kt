// Adapter: media3's CueGroup under the name the files use.
package text

typealias CueBatch = androidx.media3.common.text.CueGroup
