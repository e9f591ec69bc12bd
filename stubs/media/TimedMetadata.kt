// Adapter: media3's Metadata under the name the files use.
package media

typealias TimedMetadata = androidx.media3.common.Metadata
