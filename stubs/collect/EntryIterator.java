// Stand-in for Guava's multiset element iterator under a made-up name: walks the keys, and removing one drops its count from the total.
package collect;

import ads.MutableInteger;
import ads.ValueCountMap;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<E> implements Iterator<E> {
    public final ValueCountMap<E> owner;
    public final Iterator<Map.Entry<E, MutableInteger>> entries;
    private Map.Entry<E, MutableInteger> current;

    public EntryIterator(ValueCountMap<E> owner, Iterator<Map.Entry<E, MutableInteger>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public E next() {
        current = entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        owner.totalCount -= current.getValue().value;
        entries.remove();
        current = null;
    }
}
