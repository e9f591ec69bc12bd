/*
 * Converts between JSON objects and TVthekImages.PublicUrls for Moshi, handing the "player" value
 * to the adapter Moshi supplies for TVthekImage. Other keys are skipped with their values, and no
 * key is required.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TVthekImages_PublicUrlsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TVthekImages.PublicUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("player")

    private val nullableTVthekImageAdapter: JsonAdapter<TVthekImage?> =
        moshi.adapter(TVthekImage::class.java, emptySet(), "player")

    override fun fromJson(reader: JsonReader): TVthekImages.PublicUrls {
        var player: TVthekImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent player key leaves player null; with no required-property check, {}
                // yields PublicUrls(null).
                0 -> player = nullableTVthekImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TVthekImages.PublicUrls(
            player = player
        )
    }

    override fun toJson(writer: JsonWriter, value: TVthekImages.PublicUrls?) {
        // A null value is refused; wrap the adapter with nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("player")
        // The image itself goes through the TVthekImage adapter, producing a nested object with
        // its url.
        nullableTVthekImageAdapter.toJson(writer, value.player)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TVthekImages.PublicUrls)"
}
