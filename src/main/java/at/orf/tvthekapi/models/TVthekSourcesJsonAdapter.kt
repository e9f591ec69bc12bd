/*
 * Reads and writes the JSON object holding the hls and dash lists of VideoSource. One Moshi list
 * adapter, taken from the supplied Moshi instance, handles both keys. On read both keys are
 * required; on write both are emitted in a fixed order.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TVthekSourcesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TVthekSources>() {
  /**
   * selectName returns the index in this list, so 0 fills hls and 1 fills dash; reordering the
   * names would swap which branch fills which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hls", "dash")

  /**
   * One adapter serves both keys because they share a type; the trailing name is only used in
   * error messages.
   */
  private val listOfVideoSourceAdapter: JsonAdapter<List<VideoSource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoSource::class.java), emptySet(),
      "hls")

  override fun fromJson(reader: JsonReader): TVthekSources {
    var hls: List<VideoSource>? = null
    var dash: List<VideoSource>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hls = listOfVideoSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hls",
            "hls", reader)
        1 -> dash = listOfVideoSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dash",
            "dash", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here, while a key
    // present with JSON null already threw unexpectedNull inside the loop.
    return TVthekSources(
        hls = hls ?: throw Util.missingProperty("hls", "hls", reader),
        dash = dash ?: throw Util.missingProperty("dash", "dash", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TVthekSources?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hls")
    listOfVideoSourceAdapter.toJson(writer, value_.hls)
    writer.name("dash")
    listOfVideoSourceAdapter.toJson(writer, value_.dash)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TVthekSources").append(')') }
}
