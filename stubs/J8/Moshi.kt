// Adapter: Moshi's annotations, Moshi, JsonWriter and JsonReader.Options under the obfuscated package the files use.
package J8

typealias Json = com.squareup.moshi.Json
typealias JsonClass = com.squareup.moshi.JsonClass
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Moshi = com.squareup.moshi.Moshi
typealias Options = com.squareup.moshi.JsonReader.Options
