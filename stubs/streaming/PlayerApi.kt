// Stand-in for the video player SDK's internal stream settings under a made-up name: keeps the player config they come from.
package streaming

import com.bitmovin.player.api.PlayerConfig

open class PlayerApi(val config: PlayerConfig)
