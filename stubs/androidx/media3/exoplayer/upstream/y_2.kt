// Adapter: media3's Loader constants under the obfuscated names the files read (l: don't retry the load).
package androidx.media3.exoplayer.upstream

object y_2 {
    @JvmField
    val l: Loader.LoadErrorAction = Loader.DONT_RETRY
}
