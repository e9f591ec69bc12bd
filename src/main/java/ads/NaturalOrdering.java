/*
 * Ordering that compares two Comparable values by their own compareTo, exposed as one shared
 * instance whose reverse is another fixed singleton.
 */
package ads;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering
extends ComparatorOrdering
implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    public final int compare(Object object, Object object2) {
        // A non-Comparable argument fails here with ClassCastException; a null one passes the cast
        // and is rejected by the null checks below.
        Comparable comparable = (Comparable)object;
        Comparable comparable2 = (Comparable)object2;
        Objects.requireNonNull(object);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final ComparatorOrdering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    public final String toString() {
        return "Ordering.natural()";
    }
}
