// Adapter: Moshi's JsonReader.skipValue under the obfuscated name the TV API models call.
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonReader

fun JsonReader.R() = skipValue()
