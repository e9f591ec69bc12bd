/*
 * Converts TVthekEmbedded to and from a JSON object with the keys subtitle, segments and image. It
 * hands each value to a Moshi adapter for its type, built once in the constructor. Reading walks
 * the object's names, matches them by index against options, and keeps the last value seen for
 * each key before building the model. Subtitle may be null or absent, while segments and image
 * must be present and non-null.
 */
package at.orf.tvthekapi.models

import J8.JsonWriter
import J8.Moshi
import J8.Options
import K8.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import app.kids.ui.TypeUtil

class TVthekEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TVthekEmbedded>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that fromJson matches on, so reordering
   * them changes which field each value lands in.
   */
  private val options: Options = Options.of("subtitle", "segments", "image")

  private val nullableTVthekSubtitleAdapter: JsonAdapter<TVthekSubtitle?> =
      moshi.adapter(TVthekSubtitle::class.java, emptySet(), "subtitle")

  private val listOfTVthekEpisodeSegmentAdapter:
      JsonAdapter<List<TVthekEpisodeSegment>> =
      moshi.adapter(TypeUtil.newParameterizedType(List::class.java, TVthekEpisodeSegment::class.java),
      emptySet(), "segments")

  private val tVthekImagesAdapter: JsonAdapter<TVthekImages> =
      moshi.adapter(TVthekImages::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): TVthekEmbedded {
    var subtitle: TVthekSubtitle? = null
    var segments: List<TVthekEpisodeSegment>? = null
    var image: TVthekImages? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subtitle = nullableTVthekSubtitleAdapter.fromJson(reader)
        // A JSON null for segments fails here at once, while a missing segments key is caught only
        // after the object ends.
        1 -> segments = listOfTVthekEpisodeSegmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("segments", "segments", reader)
        2 -> image = tVthekImagesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TVthekEmbedded(
        subtitle = subtitle,
        segments = segments ?: throw Util.missingProperty("segments", "segments", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TVthekEmbedded?) {
    // A null model is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitle")
    nullableTVthekSubtitleAdapter.toJson(writer, value_.subtitle)
    writer.name("segments")
    listOfTVthekEpisodeSegmentAdapter.toJson(writer, value_.segments)
    writer.name("image")
    tVthekImagesAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TVthekEmbedded").append(')') }
}
