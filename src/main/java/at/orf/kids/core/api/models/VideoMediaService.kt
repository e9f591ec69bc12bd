/*
 * Names the service a video comes from, serialized as lowercase value strings.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonValue

enum class VideoMediaService(@JsonValue val value: String) {
    TVTHEK("tvthek"),
    MOJO("mojo"),
    SOPHORA("sophora");

    companion object {
        private val mapping = VideoMediaService.values().associateBy(VideoMediaService::value)
        /**
         * Matching is exact, so "TVTHEK" returns null.
         */
        fun fromValue(value: String) = mapping[value]
    }
}
