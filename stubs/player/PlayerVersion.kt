// Stand-in for the player SDK's version lookup: the version the player classes' jar declares, read once.
package player

import com.bitmovin.player.api.Player

object PlayerVersion {
    @JvmField
    val lazyVersion: Lazy<String> = lazy { Player::class.java.`package`?.implementationVersion ?: "unknown" }
}
