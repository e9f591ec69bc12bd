/*
 * An abstract read-only, random-access List built only on the subclass's size() and get(i); every
 * lookup, equality, hashing, copying and iteration method here goes through those two calls. The
 * indexed mutators throw UnsupportedOperationException. Factories that go through ofNonNull reject
 * null elements, and any factory given zero elements returns the shared ArrayImmutableList.EMPTY.
 * reverse and subList return views over this list instead of copies.
 */
package ads;

import app.kids.ui.Equality;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator handed out by listIterator for every empty list, so empty lists allocate
     * none.
     */
    public static final IndexedListIterator EMPTY = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }

    /**
     * i is the number of elements to use from objArr; 0 returns the shared EMPTY list.
     */
    public static ArrayImmutableList createFromArray(int i, Object[] objArr) {
        return i == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(i, objArr);
    }

    public static ImmutableList copyOf(Collection collection) {
        // An immutable source whose list form is complete is returned as-is; a partial view is
        // copied out into its own array.
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asList();
            if (!list.isPartialView()) {
                return list;
            }
            Object[] objArr = list.toArray(ImmutableCollection.EMPTY_ARRAY);
            return createFromArray(objArr.length, objArr);
        }
        // Any other collection is snapshotted through toArray and checked for nulls.
        return ofNonNull(collection.toArray());
    }

    public static ArrayImmutableList copyOfArray(Object[] objArr) {
        // The list is built from a clone, so it gets its own array instead of the caller's.
        return objArr.length == 0 ? ArrayImmutableList.EMPTY : ofNonNull((Object[]) objArr.clone());
    }

    public static ArrayImmutableList of(Object obj) {
        return ofNonNull(obj);
    }

    public static ArrayImmutableList ofLongs(Long l, Long l2, Long l3, Long l4, Long l5) {
        return ofNonNull(l, l2, l3, l4, l5);
    }

    /**
     * Scans every slot first; a null at, say, index 2 throws NullPointerException with a message
     * built from that index, and no list is built.
     */
    public static ArrayImmutableList ofNonNull(Object... objArr) {
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                throw new NullPointerException(text.Strings.join(i, "at index "));
            }
        }
        return createFromArray(objArr.length, objArr);
    }

    public ImmutableList reverse() {
        // A list of zero or one element reads the same backwards, so it is returned unchanged.
        return size() <= 1 ? this : new ReversedList(this);
    }

    public ImmutableList subList(int i, int i2) {
        // Bounds are checked before any view is made.
        CommonUtils.checkPositionIndexes(i, i2, size());
        // The slice length is i2 - i; for example, subList(2, 5) gives a 3-element view starting
        // at 2.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any List of the same size whose elements are pairwise equal in order, whatever
        // its class.
        if (obj instanceof List) {
            List list = (List) obj;
            int len = size();
            if (len != list.size()) {
                return false;
            }
            // Random-access lists are compared by index; any other list is walked with two
            // iterators in step.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < len; i++) {
                    if (!Equality.equal(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            Iterator iterator = iterator();
            Iterator it = list.iterator();
            while (iterator.hasNext()) {
                if (!it.hasNext() || !Equality.equal(iterator.next(), it.next())) {
                    return false;
                }
            }
            // Elements left in the other list mean it is longer, so the lists differ.
            if (it.hasNext()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int len = size();
        int i = 1;
        for (int i2 = 0; i2 < len; i2++) {
            // Uses the same 31-based formula as List.hashCode, so an equal list of another class
            // hashes alike; each element's hashCode is called without a null check.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        int len = size();
        for (int i2 = 0; i2 < len; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + len;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // null is never reported as found, and contains inherits this through indexOf.
        if (obj == null) {
            return -1;
        }
        int len = size();
        for (int i = 0; i < len; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int len = size() - 1; len >= 0; len--) {
            if (obj.equals(get(len))) {
                return len;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        // Valid start positions run from 0 to size() inclusive.
        CommonUtils.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY;
        }
        return new IndexedListIterator(this, i);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }
}
