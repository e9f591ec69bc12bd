/*
 * A List that also declares RandomAccess, with view(int) returning another IndexedList.
 */
package ads;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList<E> extends List<E>, RandomAccess {
   IndexedList<E> view(int paramInt);
}
