// Adapter: media3's MediaCodecSelector under the made-up package the SDK's factories use; DEFAULT hands on to media3's default selector.
package codec

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector as Media3CodecSelector

fun interface MediaCodecSelector : Media3CodecSelector {
    companion object {
        @JvmField
        val DEFAULT: MediaCodecSelector = MediaCodecSelector { mimeType, secure, tunneling ->
            Media3CodecSelector.DEFAULT.getDecoderInfos(mimeType, secure, tunneling)
        }
    }
}
