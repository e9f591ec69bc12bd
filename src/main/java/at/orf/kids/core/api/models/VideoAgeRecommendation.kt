/*
 * Lists the two age recommendations; @JsonValue makes Jackson write each constant as its value
 * string.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonValue

enum class VideoAgeRecommendation(@JsonValue val value: String) {
    PRESCHOOL("Preschool"),
    PRIMARY_SCHOOL("PrimarySchool");

    companion object {
        private val mapping = VideoAgeRecommendation.values().associateBy(VideoAgeRecommendation::value)

        /**
         * Returns null for any string not matching exactly, case included.
         */
        fun fromValue(value: String) = mapping[value]
    }
}
