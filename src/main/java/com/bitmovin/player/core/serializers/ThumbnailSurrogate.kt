/*
 * Carries thumbnail data in a serializable shape: start, end, a Uri written under "url" through a
 * contextual serializer, and text. It also holds four sprite fields keyed x, y, w and h. The
 * sprite setters clamp every negative value to -1, and the secondary constructor assigns through
 * those setters so that rule applies there too.
 */
package com.bitmovin.player.core.serializers

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class is used as an intermediary between Thumbnail and the JSON.
 * Sprite values that are unset or negative are kept as -1 and are not encoded.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailSurrogate")
internal class ThumbnailSurrogate(
    val start: Double,
    val end: Double,
    @SerialName("url")
    @Contextual
    val uri: Uri,
    val text: String,
) {
    /**
     * NEVER means the value is left out of the output whenever it equals the -1 initializer.
     */
    @SerialName("x")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteX = -1
        set(value) {
            // A value of -7 is stored as -1, while 0 and positive values are kept unchanged.
            field = if (value < 0) -1 else value
        }

    @SerialName("y")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteY = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @SerialName("w")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteWidth = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @SerialName("h")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteHeight = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    constructor(
        start: Double,
        end: Double,
        spriteX: Int,
        spriteY: Int,
        spriteWidth: Int,
        spriteHeight: Int,
        uri: Uri,
        text: String,
    ) : this(start, end, uri, text) {
        // These run after the primary constructor and go through the custom setters, so a negative
        // argument such as -3 ends up stored as -1.
        this.spriteX = spriteX
        this.spriteY = spriteY
        this.spriteWidth = spriteWidth
        this.spriteHeight = spriteHeight
    }
}
