// Stand-in for Kotlin's Pair under a made-up name, with its two values as plain fields for Java callers.
package app.tuples;

/**
 * Equality is identity, unlike Kotlin's Pair.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
