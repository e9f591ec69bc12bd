/*
 * Serializable wrapper around a single URL string under a fixed serial name, with equality,
 * hashing and toString all based on that URL alone.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdItemPropertyUrl")
internal class AdItemPropertyUrl constructor(private val url: String) {

    override fun toString() = "AdItemPropertyUrl(url=$url)"
    override fun hashCode(): Int = url.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemPropertyUrl) return false
        val that = other
        if (url != that.url) return false
        return true
    }
}
