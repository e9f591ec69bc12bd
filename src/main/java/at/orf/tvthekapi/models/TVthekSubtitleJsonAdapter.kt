/*
 * Reads and writes the subtitle object, mapping vtt_url and ttm_url onto TVthekSubtitle. It keeps
 * two String adapters: a null result from one throws for the required vtt_url, while a null from
 * the other passes through for ttm_url.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TVthekSubtitleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TVthekSubtitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vtt_url", "ttm_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vttUrl")

  /**
   * Same String type as stringAdapter, but typed nullable so that a null result is kept rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ttmUrl")

  override fun fromJson(reader: JsonReader): TVthekSubtitle {
    var vttUrl: String? = null
    var ttmUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vttUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vttUrl",
            "vtt_url", reader)
        // There is no null check here, so an explicit JSON null and a missing key both leave
        // ttmUrl null.
        1 -> ttmUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only vttUrl can fail at this point; ttmUrl is passed through whether it was set or not.
    return TVthekSubtitle(
        vttUrl = vttUrl ?: throw Util.missingProperty("vttUrl", "vtt_url", reader),
        ttmUrl = ttmUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: TVthekSubtitle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vtt_url")
    stringAdapter.toJson(writer, value_.vttUrl)
    writer.name("ttm_url")
    // Whether a null ttmUrl appears as a key in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.ttmUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TVthekSubtitle").append(')') }
}
