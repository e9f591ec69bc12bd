/*
 * Turns an array token into null after consuming it and hands any other token to the delegate, so
 * only the object form becomes TVthekSpriteSources.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

object TVthekSpriteSourcesAdapter {
  // The API sends an empty array instead of an object when there are no sprites.
  @FromJson
  fun fromJson(reader: JsonReader, delegate: JsonAdapter<TVthekSpriteSources>): TVthekSpriteSources? {
    return if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.skipValue()
      null
    } else {
      delegate.fromJson(reader)
    }
  }
}
