/*
 * Enum of content kinds, written to JSON as its string value.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonValue

enum class ContentType(@JsonValue val value: String) {
    LINK("link"),
    VIDEO("video"),
    PROFILE("profile");

    companion object {
        private val mapping = values().associateBy { it.value }

        /**
         * Returns null for any string that matches no constant's value.
         */
        fun fromValue(value: String): ContentType? = mapping[value]
    }
}
