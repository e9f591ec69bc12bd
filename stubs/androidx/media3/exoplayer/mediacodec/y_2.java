// Stand-in for media3's MediaCodecUtil.ScoreProvider under its obfuscated name: a codec's score, higher first.
package androidx.media3.exoplayer.mediacodec;

public interface y_2 {
    int e(Object codecInfo);
}
