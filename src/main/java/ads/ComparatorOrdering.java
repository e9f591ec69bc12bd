/*
 * Comparator base whose default reverse wraps the ordering in a ReversedComparator.
 */
package ads;

import java.util.Comparator;

public abstract class ComparatorOrdering
implements Comparator {
    public ComparatorOrdering reverse() {
        return new ReversedComparator(this);
    }
}
