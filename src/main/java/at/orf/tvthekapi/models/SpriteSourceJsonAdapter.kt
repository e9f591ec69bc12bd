/*
 * Reads and writes SpriteSource as a JSON object with the required string keys src and vtt.
 * fromJson matches names against options, decodes values through one shared string delegate, skips
 * keys it does not know and builds the model only once the object is closed. toJson writes src and
 * then vtt, and it rejects a null value.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpriteSourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpriteSource>() {
  /**
   * selectName returns 0 for src and 1 for vtt, which match the branch numbers below. Any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("src", "vtt")
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "src")

  override fun fromJson(reader: JsonReader): SpriteSource {
    reader.beginObject()

    var src: String? = null
    var vtt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            src =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "src",
                        "src",
                        reader,
                    )
        }

        1 -> {
            vtt =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "vtt",
                        "vtt",
                        reader,
                    )
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader lined up on the next name, even when the
          // unknown value is an object or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // src is checked first, so an object with neither key reports src as the missing one.
    return SpriteSource(
        src
        ?: throw Util.missingProperty("src", "src", reader),
        vtt
        ?: throw Util.missingProperty("vtt", "vtt", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: SpriteSource?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.name("vtt")
    stringAdapter.toJson(writer, value_.vtt)
    writer.endObject()
  }

  /**
   * A capacity of 34 is exactly the length of GeneratedJsonAdapter(SpriteSource).
   */
  override fun toString(): String =
    buildString(34) {
      append("GeneratedJsonAdapter(").append("SpriteSource")
      append(')')
    }
}
