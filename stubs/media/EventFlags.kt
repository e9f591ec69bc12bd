// Adapter: media3's FlagSet under the name the files use.
package media

typealias EventFlags = androidx.media3.common.FlagSet
