// Stand-in for media3's MediaCodecListCompat under its obfuscated name: the device's codecs and their features.
package androidx.media3.exoplayer.mediacodec

import android.media.MediaCodecInfo

interface w_2 {
    /** The codec at [index], in 0 until f(). */
    fun a(index: Int): MediaCodecInfo

    /** Whether the codec supports [feature] for [mimeType]. */
    fun b(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    /** Whether the codec requires [feature]. */
    fun e(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun f(): Int

    /** Whether secure decoders are listed separately. */
    fun g(): Boolean
}
