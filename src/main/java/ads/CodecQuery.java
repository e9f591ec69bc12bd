/*
 * Declares queries over the device's media codecs: their count, per-index info, encoder
 * availability and type or format support.
 */
package ads;

import android.media.MediaCodecInfo;

public interface CodecQuery {
    int getCodecCount();
    MediaCodecInfo getCodecInfo(int i);
    boolean isEncoderAvailable();
    boolean isFormatSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);
    boolean supportsType(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
