/*
 * Concrete IndexedCursorBase whose four constructors each forward their arguments to the matching
 * superclass constructor.
 */
package ads;

public final class BufferSlice
extends IndexedCursorBase {
    public BufferSlice(Object object, long l, int n) {
        // Passes -1 for both int positions that the five-argument constructor takes explicitly.
        super(object, -1, -1, l, n);
    }

    public BufferSlice(IndexedCursorBase indexedCursorBase) {
        super(indexedCursorBase);
    }

    public BufferSlice(Object object, int n, int n2, long l, int n3) {
        super(object, n, n2, l, n3);
    }

    public BufferSlice(Object object, long l) {
        super(object, l);
    }
}
