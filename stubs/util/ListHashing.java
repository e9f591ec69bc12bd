// Stand-in for the compiler's string-concatenation helper under a made-up name.
package util;

public final class ListHashing {
    private ListHashing() {
    }

    /** The four parts joined in order. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
