// Stand-in for media3's MediaCodecInfo as the files read it, under its obfuscated name: a is the codec's name.
package androidx.media3.exoplayer.mediacodec;

public final class m_2 {
    public final String a;

    public m_2(String a) {
        this.a = a;
    }
}
