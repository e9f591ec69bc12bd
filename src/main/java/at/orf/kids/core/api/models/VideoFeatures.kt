/*
 * Lists the accessibility and production features a video can carry, each written by Jackson as
 * its value string.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonValue

enum class VideoFeatures(@JsonValue val value: String) {
    SIGN_LANGUAGE("SignLanguage"),
    SUBTITLES("Subtitles"),
    AUDIO_DESCRIPTION("AudioDescription"),
    EUROPEAN_CREATION("EuropeanCreation"),
    TWO_CHANNEL_AUDIO("TwoChannelAudio");

    companion object {
        /**
         * The lookup is built once, keyed by value string.
         */
        private val mapping = VideoFeatures.values().associateBy(VideoFeatures::value)

        /**
         * An unknown or differently-cased string yields null.
         */
        fun fromValue(value: String) = mapping[value]
    }
}
