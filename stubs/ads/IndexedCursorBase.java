// Stand-in for the ads SDK's buffer-slice base under a made-up name: a source, its index range, a position and a length.
package ads;

public class IndexedCursorBase {
    public final Object source;
    public final int startIndex;
    public final int endIndex;
    public final long position;
    public final int length;

    public IndexedCursorBase(Object source, int startIndex, int endIndex, long position, int length) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.position = position;
        this.length = length;
    }

    public IndexedCursorBase(IndexedCursorBase other) {
        this(other.source, other.startIndex, other.endIndex, other.position, other.length);
    }

    public IndexedCursorBase(Object source, long position) {
        this(source, -1, -1, position, -1);
    }
}
