// Adapter: media3's Player.Commands under the name the files use.
package media

typealias PlayerCommands = androidx.media3.common.Player.Commands
