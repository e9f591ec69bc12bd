/*
 * Converts one VideoSource to and from its JSON object of three strings and three booleans. Just
 * two delegate adapters, one for Boolean and one for String, serve all six fields. Reading loops
 * over the keys in any order and stores each into a nullable local. Only after endObject does it
 * check that all six were seen. Writing always emits the six keys in declaration order.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoSource>() {
  /**
   * Positions 0 to 5 here match the when branches below; adding a field means adding a name and a
   * branch at the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_uhd", "quality_key",
      "quality_description", "src", "is_adaptive_stream", "is_drm_protected")

  /**
   * Shared by isUhd, isAdaptiveStream and isDrmProtected; the name passed here only labels errors.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUhd")

  /**
   * Shared by qualityKey, qualityDescription and src.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qualityKey")

  override fun fromJson(reader: JsonReader): VideoSource {
    // The locals are nullable so that "not seen yet" can be told apart from false or an empty
    // string.
    var isUhd: Boolean? = null
    var qualityKey: String? = null
    var qualityDescription: String? = null
    var src: String? = null
    var isAdaptiveStream: Boolean? = null
    var isDrmProtected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isUhd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUhd", "is_uhd",
            reader)
        1 -> qualityKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualityKey",
            "quality_key", reader)
        2 -> qualityDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualityDescription", "quality_description", reader)
        3 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
        4 -> isAdaptiveStream = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isAdaptiveStream", "is_adaptive_stream", reader)
        5 -> isDrmProtected = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDrmProtected", "is_drm_protected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so reading and then writing an object does not keep them.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor order, so when several are absent the error names the
    // first one: an empty object {} reports is_uhd, while {"src":null} already failed in the loop
    // with unexpectedNull.
    return VideoSource(
        isUhd = isUhd ?: throw Util.missingProperty("isUhd", "is_uhd", reader),
        qualityKey = qualityKey ?: throw Util.missingProperty("qualityKey", "quality_key", reader),
        qualityDescription = qualityDescription ?: throw Util.missingProperty("qualityDescription", "quality_description", reader),
        src = src ?: throw Util.missingProperty("src", "src", reader),
        isAdaptiveStream = isAdaptiveStream ?: throw Util.missingProperty("isAdaptiveStream",
            "is_adaptive_stream", reader),
        isDrmProtected = isDrmProtected ?: throw Util.missingProperty("isDrmProtected",
            "is_drm_protected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_uhd")
    booleanAdapter.toJson(writer, value_.isUhd)
    writer.name("quality_key")
    stringAdapter.toJson(writer, value_.qualityKey)
    writer.name("quality_description")
    stringAdapter.toJson(writer, value_.qualityDescription)
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.name("is_adaptive_stream")
    booleanAdapter.toJson(writer, value_.isAdaptiveStream)
    writer.name("is_drm_protected")
    booleanAdapter.toJson(writer, value_.isDrmProtected)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoSource").append(')') }
}
