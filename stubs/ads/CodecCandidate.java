// Stand-in for media3's MediaCodecInfo format check under a made-up name.
package ads;

import com.google.ads.interactivemedia.v3.internal.rr;

public interface CodecCandidate {
    boolean matches(CodecConfig format) throws rr;
}
