// Stand-in for Guava's UnmodifiableIterator under a made-up name.
package ads;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
