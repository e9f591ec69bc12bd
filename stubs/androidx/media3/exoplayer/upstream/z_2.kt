// Stand-in for media3's LoaderErrorThrower under its obfuscated name.
package androidx.media3.exoplayer.upstream

interface z_2 {
    fun maybeThrowError()
}
