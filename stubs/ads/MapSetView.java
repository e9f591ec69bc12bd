// Stand-in for Guava's multiset element set over a sorted map (SortedMultisets.ElementSet) under a made-up name.
package ads;

import collect.EntryIterator;
import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

public abstract class MapSetView<E> extends AbstractSet<E> implements SortedSet<E> {
    public final ValueCountMap<E> owner;
    public final SortedMap<E, MutableInteger> navigableMap;

    public MapSetView(ValueCountMap<E> owner, SortedMap<E, MutableInteger> map) {
        this.owner = owner;
        this.navigableMap = map;
    }

    public abstract SortedMap<E, MutableInteger> backingSortedMap();

    @Override
    public Iterator<E> iterator() {
        return new EntryIterator<>(owner, backingSortedMap().entrySet().iterator());
    }

    @Override
    public int size() {
        return backingSortedMap().size();
    }

    @Override
    public Comparator<? super E> comparator() {
        return backingSortedMap().comparator();
    }

    @Override
    public E first() {
        return backingSortedMap().firstKey();
    }

    @Override
    public E last() {
        return backingSortedMap().lastKey();
    }
}
