// Stand-in for Guava's RegularImmutableMap under a made-up name: keys and values alternate in one array.
package ads;

public final class EntryArrayMap {
    public final Object[] keysAndValues;
    public final int size;

    public EntryArrayMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
