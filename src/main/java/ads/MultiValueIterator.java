/*
 * Flattens the map of collections in a ValueCountMap into a single iterator over every value,
 * walking each entry's collection in turn, and keeps the owner's totalCount in step when values
 * are removed.
 */
package ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultiValueIterator implements Iterator {
    public Collection currentCollection;
    public Iterator innerIterator;
    public final Iterator outerIterator;
    public final ValueCountMap owner;

    public MultiValueIterator(ValueCountMap owner) {
        this.owner = owner;
        this.outerIterator = owner.map.entrySet().iterator();
        this.currentCollection = null;
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Relies on each collection in the map being non-empty: any remaining map entry makes
        // hasNext true, and next then takes the first value of that entry's collection.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            entry.getKey();
            this.currentCollection = (Collection) entry.getValue();
            this.innerIterator = this.currentCollection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        // Removing the last value of a collection also removes its map entry, which keeps the
        // non-empty rule; totalCount falls by one for each removal.
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        collection.getClass();
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        this.owner.totalCount--;
    }
}
