/*
 * Presents an EntryArrayMap as a read-only list of immutable entries, reading the map's backing
 * array on each get.
 */
package ads;

import java.util.AbstractMap;

public final class MapEntryList extends ReadOnlyList {
    public final EntryArrayMap source;

    public MapEntryList(EntryArrayMap source) {
        super();
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        EntryArrayMap source = this.source;
        CommonUtils.checkElementIndex(i, source.size);
        // Keys and values are interleaved, so entry i sits at slots 2i and 2i+1; entry 3 reads
        // slots 6 and 7. The getClass calls throw on a null key or value.
        int keyIndex = i + i;
        Object key = source.keysAndValues[keyIndex];
        key.getClass();
        Object value = source.keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final boolean isView() {
        return true;
    }
}
