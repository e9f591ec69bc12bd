// Stand-in for media3's MediaSourceEventListener.EventDispatcher under a made-up name: the window index and the period slice.
package ads;

public final class OperationEntry {
    public final int code;
    public final BufferSlice slice;

    public OperationEntry(int code, BufferSlice slice) {
        this.code = code;
        this.slice = slice;
    }
}
