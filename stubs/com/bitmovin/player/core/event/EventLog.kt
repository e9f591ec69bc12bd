// Stand-in for the video player SDK's internal log helper on its emitters: the message goes out as an Info event.
package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.PlayerEvent

internal fun EventEmitter2.log(message: String) = emit(PlayerEvent.Info(message))
