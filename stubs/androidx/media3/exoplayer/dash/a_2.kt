// Adapter: media3 DASH's BaseUrlExclusionList (final) under its obfuscated name; holds a real one and hands calls on to it.
package androidx.media3.exoplayer.dash

class a_2 {
    @JvmField
    val list = BaseUrlExclusionList()

    /** The base URL to use among [baseUrls], or null when all are excluded. */
    fun c(baseUrls: List<androidx.media3.exoplayer.dash.manifest.BaseUrl>): androidx.media3.exoplayer.dash.manifest.BaseUrl? = list.selectBaseUrl(baseUrls)
}
