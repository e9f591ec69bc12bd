// Adapter: media3's Player under the name the files use.
package media

typealias PlayerHandle = androidx.media3.common.Player
