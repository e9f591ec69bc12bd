// Stand-in for Google Cast's MediaMetadata: a media item's type, texts and images as a receiver shows them; plain values.
package com.google.android.gms.cast

import com.google.android.gms.common.images.WebImage

class MediaMetadata(val mediaType: Int) {
    private val strings = LinkedHashMap<String, String>()
    val images: MutableList<WebImage> = ArrayList()

    /**
     * Takes any key here; Google Cast rejects keys that are not of string type.
     */
    fun putString(key: String, value: String) {
        strings[key] = value
    }

    fun getString(key: String): String? = strings[key]
}
