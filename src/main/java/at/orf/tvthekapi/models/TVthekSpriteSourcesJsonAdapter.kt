/*
 * Reads and writes the sprite sources object with keys normal and high, each parsed by one
 * SpriteSource adapter from the Moshi instance. Reading keeps each value in a nullable local until
 * endObject and then builds the data class; writing always emits both keys in the same order.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TVthekSpriteSourcesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TVthekSpriteSources>() {
  /**
   * selectName gives 0 for normal and 1 for high; any other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("normal", "high")

  private val spriteSourceAdapter: JsonAdapter<SpriteSource> =
      moshi.adapter(SpriteSource::class.java, emptySet(), "normal")

  override fun fromJson(reader: JsonReader): TVthekSpriteSources {
    var normal: SpriteSource? = null
    var high: SpriteSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> normal = spriteSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
            "normal", reader)
        1 -> high = spriteSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, so unknown structured fields do
          // not throw the key loop out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, the later value wins, since each branch simply reassigns its local.
    return TVthekSpriteSources(
        normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TVthekSpriteSources?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal")
    spriteSourceAdapter.toJson(writer, value_.normal)
    writer.name("high")
    spriteSourceAdapter.toJson(writer, value_.high)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TVthekSpriteSources").append(')') }
}
