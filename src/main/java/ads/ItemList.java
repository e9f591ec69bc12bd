/*
 * Holds an ordered list of child elements and iterates them in list order. Equality and hashing
 * use the list contents, so two lists with equal items in the same order are equal.
 */
package ads;

import java.util.ArrayList;
import java.util.Iterator;

/** A collection of other elements, backed by a list. */
public final class ItemList extends JsonElementBase implements Iterable<JsonElementBase> {
  public final ArrayList<JsonElementBase> items = new ArrayList<>();

  @Override
  public Iterator<JsonElementBase> iterator() {
    return items.iterator();
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof ItemList && ((ItemList) o).items.equals(items));
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }
}
