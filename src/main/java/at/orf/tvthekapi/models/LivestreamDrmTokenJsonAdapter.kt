/*
 * Reads and writes LivestreamDrmToken as a JSON object with one required string key, base64.
 * fromJson matches each name against options, skips unknown keys and builds the token only after
 * endObject. toJson rejects a null value and writes the single key.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LivestreamDrmTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LivestreamDrmToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base64")
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "base64")

  override fun fromJson(reader: JsonReader): LivestreamDrmToken {
    reader.beginObject()
    var base64: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base64 =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "base64",
                "base64",
                reader,
              )
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A base64 key missing from the object throws here. An explicit JSON null has already thrown
    // inside the loop.
    return LivestreamDrmToken(
      base64
        ?: throw Util.missingProperty("base64", "base64", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: LivestreamDrmToken?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("base64")
    stringAdapter.toJson(writer, value_.base64)
    writer.endObject()
  }

  /**
   * A capacity of 40 is exactly the length of GeneratedJsonAdapter(LivestreamDrmToken).
   */
  override fun toString(): String =
    buildString(40) {
      append("GeneratedJsonAdapter(").append("LivestreamDrmToken")
      append(')')
    }
}
