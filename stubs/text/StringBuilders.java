// Stand-in for Kotlin's string concatenation helper under a made-up name.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
