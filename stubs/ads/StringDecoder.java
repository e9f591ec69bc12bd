// Stand-in for the ads SDK's Base64 helper under a made-up name.
package ads;

import java.util.Base64;

public final class StringDecoder {
    /** The Base64 alphabet. */
    public static final char[] table = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private StringDecoder() {
    }

    public static byte[] decodeBytes(String encoded) {
        return Base64.getDecoder().decode(encoded);
    }
}
