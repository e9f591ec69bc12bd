// Adapter: Guava's ImmutableList under a second made-up name, over the tree's ads.ImmutableList.
package ads;

public abstract class ReadOnlyList extends ImmutableList {
    /** Whether this list is a view over another structure. */
    public abstract boolean isView();

    @Override
    public final boolean isPartialArray() {
        return isView();
    }
}
