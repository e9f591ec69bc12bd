// Adapter: media3 DASH's BaseUrl under its obfuscated name, for Kotlin callers (a = url).
package androidx.media3.exoplayer.dash.manifest

typealias b_2 = BaseUrl

val BaseUrl.a: String
    get() = url
