// Stand-in for the ads SDK's Base64 decoder under a made-up name (URL-safe alphabet).
package encoding;

import java.util.Base64;

public final class Base64Decoder {
    private Base64Decoder() {
    }

    public static byte[] decode(String encoded) {
        return Base64.getUrlDecoder().decode(encoded);
    }
}
