/*
 * Converts between JSON objects and TVthekImages for Moshi, handing the "public_urls" value to the
 * adapter Moshi supplies for TVthekImages.PublicUrls. No key is required, so a well-formed object
 * without that key still reads, with publicUrls left null.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TVthekImagesJsonAdapter(moshi: Moshi) : JsonAdapter<TVthekImages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("public_urls")

    private val nullablePublicUrlsAdapter: JsonAdapter<TVthekImages.PublicUrls?> =
        moshi.adapter(TVthekImages.PublicUrls::class.java, emptySet(), "publicUrls")

    override fun fromJson(reader: JsonReader): TVthekImages {
        var publicUrls: TVthekImages.PublicUrls? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key leaves publicUrls null, and there is no missing-property check, so
                // {} reads as TVthekImages(null).
                0 -> publicUrls = nullablePublicUrlsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TVthekImages(
            publicUrls = publicUrls
        )
    }

    override fun toJson(writer: JsonWriter, value: TVthekImages?) {
        // A null value is refused; wrap the adapter with nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_urls")
        // The nested object is written by the PublicUrls adapter, so its own "player" key appears
        // inside "public_urls".
        nullablePublicUrlsAdapter.toJson(writer, value.publicUrls)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TVthekImages)"
}
