// Stand-in for the video player SDK's shared JSON instance (kotlinx.serialization).
package com.bitmovin.player.core.serialization

import kotlinx.serialization.json.Json

object JsonProvider {
    val json = Json { ignoreUnknownKeys = true }
}
