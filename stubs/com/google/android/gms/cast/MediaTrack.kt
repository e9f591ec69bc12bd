// Stand-in for Google Cast's MediaTrack and its builder: a track described to a receiver; plain values.
package com.google.android.gms.cast

/**
 * Builds plain track values; unlike Cast's Builder, this one checks nothing, where Cast's throws
 * IllegalArgumentException for an invalid track type or subtype.
 */
class MediaTrack private constructor(
    val id: Long,
    val type: Int,
    val name: String?,
    val contentId: String?,
    val language: String?,
    val roles: List<String>?,
    val contentType: String?,
    val subtype: Int,
) {
    /** The id under its obfuscated name. */
    val h: Long
        get() = id

    class Builder(private val id: Long, private val type: Int) {
        private var name: String? = null
        private var contentId: String? = null
        private var language: String? = null
        private var roles: List<String>? = null
        private var contentType: String? = null
        private var subtype = SUBTYPE_NONE

        fun setName(name: String?) = apply { this.name = name }
        fun setContentId(contentId: String?) = apply { this.contentId = contentId }
        fun setLanguage(language: String?) = apply { this.language = language }
        fun setRoles(roles: List<String>?) = apply { this.roles = roles }
        fun setContentType(contentType: String?) = apply { this.contentType = contentType }
        fun setSubtype(subtype: Int) = apply { this.subtype = subtype }
        fun build() = MediaTrack(id, type, name, contentId, language, roles, contentType, subtype)
    }

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_AUDIO = 2
        const val SUBTYPE_NONE = 0
        const val SUBTYPE_SUBTITLES = 1
    }
}
