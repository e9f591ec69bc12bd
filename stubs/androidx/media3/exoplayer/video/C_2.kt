// Stand-in for media3's video sink listener under its obfuscated name: first frame rendered (c), frame dropped (h).
package androidx.media3.exoplayer.video

interface C_2 {
    fun c()
    fun h()
}
