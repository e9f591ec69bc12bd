// Stand-in for Guava's ReverseNaturalOrdering under a made-up name.
package ads;

public final class ReverseNaturalOrdering extends ComparatorOrdering {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public int compare(Object a, Object b) {
        if (a == null || b == null) {
            throw new NullPointerException();
        }
        return ((Comparable) b).compareTo(a);
    }

    @Override
    public ComparatorOrdering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}
