/*
 * Converts SSA to and from a JSON object whose twelve keys are all required. fromJson keeps one
 * nullable local per field and fills each one as its name arrives, in any order. It builds SSA
 * only after the whole object has been read, and it throws for any key that never appeared. Values
 * go through two delegates, one for strings and one for Int, both fetched once from Moshi when the
 * adapter is built. toJson writes the same keys in a fixed order, so unknown input keys and the
 * input order are not kept.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SSAJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SSA>() {
  /**
   * The position of each name here is the index selectName returns: 0 is cliptype and 11 is
   * clipreleasetime. The numbered when branches below must stay aligned with this list.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "cliptype",
      "videoid",
      "videopartid",
      "videocategory",
      "videotitle",
      "videoduration",
      "episodeduration",
      "episodeid",
      "airdate",
      "programname",
      "channel",
      "clipreleasetime",
    )

  /**
   * One delegate serves all nine String fields. The name clipType given here only appears in
   * Moshi's lookup error messages, so it does not limit which fields use this delegate.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "clipType",
    )

  /**
   * Shared by videoId, episodeDuration and episodeId. A JSON number that is not a whole int, such
   * as 3.5, makes it throw instead of truncating.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "videoId",
    )

  override fun fromJson(reader: JsonReader): SSA {
    reader.beginObject()

    // Null here means the key has not been seen yet. A JSON null never gets stored, because the
    // delegate's null result throws unexpectedNull at once. So a null left after the loop can only
    // mean the key was absent.
    var clipType: String? = null
    var videoId: Int? = null
    var videoPartID: String? = null
    var videoCategory: String? = null
    var videoTitle: String? = null
    var videoDuration: String? = null
    var episodeDuration: Int? = null
    var episodeId: Int? = null
    var airdate: String? = null
    var programName: String? = null
    var channel: String? = null
    var clipReleaseTime: String? = null

    // If a key repeats, its branch just assigns the local again, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every branch works the same way: it decodes with the delegate, and on a null it throws,
        // naming both the Kotlin property and the JSON key.
        0 -> {
          clipType =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "clipType",
                "cliptype",
                reader,
              )
        }

        1 -> {
          videoId =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "videoId",
                "videoid",
                reader,
              )
        }

        // The local is spelled videoPartID, but the error messages use videoPartId, the SSA
        // property name.
        2 -> {
          videoPartID =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "videoPartId",
                "videopartid",
                reader,
              )
        }

        3 -> {
          videoCategory =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "videoCategory",
                "videocategory",
                reader,
              )
        }

        4 -> {
          videoTitle =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "videoTitle",
                "videotitle",
                reader,
              )
        }

        5 -> {
          videoDuration =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "videoDuration",
                "videoduration",
                reader,
              )
        }

        6 -> {
          episodeDuration =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "episodeDuration",
                "episodeduration",
                reader,
              )
        }

        7 -> {
          episodeId =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "episodeId",
                "episodeid",
                reader,
              )
        }

        8 -> {
          airdate =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "airdate",
                "airdate",
                reader,
              )
        }

        9 -> {
          programName =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "programName",
                "programname",
                reader,
              )
        }

        // Here the JSON key and the property name are the same, because SSA declares no @Json name
        // for channel.
        10 -> {
          channel =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "channel",
                "channel",
                reader,
              )
        }

        11 -> {
          clipReleaseTime =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "clipReleaseTime",
                "clipreleasetime",
                reader,
              )
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including a nested object or array, keeps the reader on the
          // next name. Unknown data never reaches SSA.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace before construction, so even when a missing key throws
    // below, the object has already been read to its end.
    reader.endObject()
    // The arguments are checked left to right, so only the first missing key in declaration order
    // is reported. For example, if both videoid and airdate are absent, the error names videoId.
    return SSA(
      clipType
        ?: throw
        Util.missingProperty(
          "clipType",
          "cliptype",
          reader,
        ),
      videoId
        ?: throw
        Util.missingProperty(
          "videoId",
          "videoid",
          reader,
        ),
      videoPartID
        ?: throw
        Util.missingProperty(
          "videoPartId",
          "videopartid",
          reader,
        ),
      videoCategory
        ?: throw
        Util.missingProperty(
          "videoCategory",
          "videocategory",
          reader,
        ),
      videoTitle
        ?: throw
        Util.missingProperty(
          "videoTitle",
          "videotitle",
          reader,
        ),
      videoDuration
        ?: throw
        Util.missingProperty(
          "videoDuration",
          "videoduration",
          reader,
        ),
      episodeDuration
        ?: throw
        Util.missingProperty(
          "episodeDuration",
          "episodeduration",
          reader,
        ),
      episodeId
        ?: throw
        Util.missingProperty(
          "episodeId",
          "episodeid",
          reader,
        ),
      airdate
        ?: throw
        Util.missingProperty(
          "airdate",
          "airdate",
          reader,
        ),
      programName
        ?: throw
        Util.missingProperty(
          "programName",
          "programname",
          reader,
        ),
      channel
        ?: throw
        Util.missingProperty(
          "channel",
          "channel",
          reader,
        ),
      clipReleaseTime
        ?: throw
        Util.missingProperty(
          "clipReleaseTime",
          "clipreleasetime",
          reader,
        ),
    )
  }

  /**
   * Keys are written in options order whatever order they were read in, through the same two
   * delegates used for reading.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: SSA?,
  ) {
    // This adapter accepts only non-null values and leaves JSON null output to the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("cliptype")
    stringAdapter.toJson(writer, value_.clipType)
    writer.name("videoid")
    intAdapter.toJson(writer, value_.videoId)
    writer.name("videopartid")
    stringAdapter.toJson(writer, value_.videoPartId)
    writer.name("videocategory")
    stringAdapter.toJson(writer, value_.videoCategory)
    writer.name("videotitle")
    stringAdapter.toJson(writer, value_.videoTitle)
    writer.name("videoduration")
    stringAdapter.toJson(writer, value_.videoDuration)
    writer.name("episodeduration")
    intAdapter.toJson(writer, value_.episodeDuration)
    writer.name("episodeid")
    intAdapter.toJson(writer, value_.episodeId)
    writer.name("airdate")
    stringAdapter.toJson(writer, value_.airdate)
    writer.name("programname")
    stringAdapter.toJson(writer, value_.programName)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("clipreleasetime")
    stringAdapter.toJson(writer, value_.clipReleaseTime)
    writer.endObject()
  }

  /**
   * A capacity of 25 is exactly the length of the result, GeneratedJsonAdapter(SSA).
   */
  override fun toString(): String =
    buildString(25) {
      append("GeneratedJsonAdapter(").append("SSA")
      append(')')
    }
}
