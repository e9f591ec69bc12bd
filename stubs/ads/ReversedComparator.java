// Stand-in for Guava's ReverseOrdering under a made-up name.
package ads;

/**
 * Without Guava's equals override, two reversals of one ordering compare unequal here.
 */
public final class ReversedComparator extends ComparatorOrdering {
    public final ComparatorOrdering forward;

    public ReversedComparator(ComparatorOrdering forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public ComparatorOrdering reverse() {
        return forward;
    }
}
