/*
 * A NavigableSet view over the keys of a navigable map whose values are MutableInteger. Each
 * navigation call is passed to the matching key method of the inherited map field. Every range or
 * descending view wraps a sub-map of that map with the same backingSet, so changes through any
 * view reach the shared map. Polling removes through an iterator instead of touching the map
 * directly.
 */
package ads;

import collect.EntryIterator;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapSetView<E> extends MapSetView<E>
  implements NavigableSet<E>
{
  /**
   * Passed unchanged to every derived view so that they all stay tied to one ValueCountMap.
   */
  public final ValueCountMap<E> backingSet;

  public NavigableMapSetView(ValueCountMap<E> paramSortedMapSetView, NavigableMap<E, MutableInteger> paramNavigableMap)
  {
    super(paramSortedMapSetView, paramNavigableMap);
    this.backingSet = paramSortedMapSetView;
  }

  public final E lower(E paramObject)
  {
    // Returns the greatest key strictly below the argument, or null if there is none.
    return ((NavigableMap<E, MutableInteger>) navigableMap).lowerKey(paramObject);
  }

  public final E floor(E paramObject)
  {
    return ((NavigableMap<E, MutableInteger>) navigableMap).floorKey(paramObject);
  }

  public final E ceiling(E paramObject)
  {
    return ((NavigableMap<E, MutableInteger>) navigableMap).ceilingKey(paramObject);
  }

  public final E higher(E paramObject)
  {
    return ((NavigableMap<E, MutableInteger>) navigableMap).higherKey(paramObject);
  }

  /**
   * Removes and returns the smallest key through the ascending iterator; returns null on an empty
   * view.
   */
  public final E pollFirst()
  {
    EntryIterator localObject = (EntryIterator) iterator();
    boolean bool = localObject.hasNext();
    Object localObject1=null;
    if (bool){
    	localObject1 = localObject.next();
    	localObject.remove();
    }
    return (E) localObject1;
  }

  /**
   * Mirrors pollFirst but uses the descending iterator, so it removes the largest key.
   */
  public final E pollLast()
  {
	Iterator<E> localObject = descendingIterator();
    boolean bool = localObject.hasNext();
    Object localObject1=null;
    if (bool){
    	localObject1 = localObject.next();
    	localObject.remove();
    }
    return (E) localObject1;
  }

  public final Iterator<E> descendingIterator()
  {
    return descendingSet().iterator();
  }

  public final NavigableSet<E> descendingSet()
  {
    // Builds a fresh view over the reversed map on each call, so ordering in the new view is
    // inverted.
    return new NavigableMapSetView<E>(this.backingSet, ((NavigableMap<E, MutableInteger>) navigableMap).descendingMap());
  }

  public final NavigableSet<E> headSet(E paramObject, boolean paramBoolean)
  {
    return new NavigableMapSetView<E>(this.backingSet, ((NavigableMap<E, MutableInteger>) this.navigableMap).headMap(paramObject, paramBoolean));
  }

  public final NavigableSet<E> tailSet(E paramObject, boolean paramBoolean) {
    return new NavigableMapSetView<E>(this.backingSet, ((NavigableMap<E, MutableInteger>) this.navigableMap).tailMap(paramObject, paramBoolean));
  }

  /**
   * The default bounds follow SortedSet: headSet excludes the bound, tailSet includes it, and
   * subSet includes the low end but not the high end.
   */
  public final SortedSet<E> headSet(E paramObject) {
    return headSet(paramObject, false);
  }

  public final SortedSet<E> subSet(E paramObject1, E paramObject2) {
    return subSet(paramObject1, true, paramObject2, false);
  }

  public final SortedSet<E> tailSet(E paramObject) {
    return tailSet(paramObject, true);
  }

  public final NavigableSet<E> subSet(E paramObject1, boolean paramBoolean1, E paramObject2, boolean paramBoolean2)
  {
    return new NavigableMapSetView<E>(this.backingSet, ((NavigableMap<E, MutableInteger>) this.navigableMap).subMap(paramObject1, paramBoolean1, paramObject2, paramBoolean2));
  }

  /**
   * Exposes the same map these views navigate, so callers work on the live data.
   */
  @Override
  public final SortedMap<E, MutableInteger> backingSortedMap() {
    return (NavigableMap<E, MutableInteger>) navigableMap;
  }
}
