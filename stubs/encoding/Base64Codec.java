// Stand-in for the ads SDK's Base64 codec under a made-up name.
package encoding;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    /** Decodes [encoded]; webSafe picks the URL-safe alphabet. Bad input throws IllegalArgumentException. */
    public static byte[] decode(String encoded, boolean webSafe) {
        return (webSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(encoded);
    }
}
