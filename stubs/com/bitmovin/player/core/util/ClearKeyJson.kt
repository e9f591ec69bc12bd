// Stand-in for the video player SDK's clear key helpers: Base64 text of bytes, and one key as a JSON web key of the ClearKey licence format.
package com.bitmovin.player.core.util

import android.util.Base64
import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object Base64Util {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}

/** The key as {"kty":"oct","k":..,"kid":..}; [defaultKid] stands in for a missing key id. */
fun ClearKeyConfigEntry.toJsonObject(defaultKid: String): JsonObject =
    JsonObject(mapOf("kty" to JsonPrimitive("oct"), "k" to JsonPrimitive(key), "kid" to JsonPrimitive(kid ?: defaultKid)))
