// Stand-in for media3's MediaCodecUtil.DecoderQueryException under the ads SDK's obfuscated name.
package com.google.ads.interactivemedia.v3.internal;

public class rr extends Exception {
    public rr(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
