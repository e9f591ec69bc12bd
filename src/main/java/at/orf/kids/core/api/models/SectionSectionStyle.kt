/*
 * Lists section layout styles, which Jackson writes as each constant's value string.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonValue

enum class SectionSectionStyle(
    @JsonValue
    val value: String
) {
    HERO("hero"),
    BIG("big"),
    VIDEO("video"),
    POSTER("poster");

    companion object {
        private val mapping = values()
            .associateBy(SectionSectionStyle::value)

        /**
         * Returns null for unknown strings, such as fromValue("list"), instead of throwing.
         */
        fun fromValue(value: String) = mapping[value]
    }
}
