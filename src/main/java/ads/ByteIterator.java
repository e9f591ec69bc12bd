/*
 * Abstract iterator whose subclasses supply primitive bytes through nextByte; next boxes each one
 * into a Byte, and remove throws UnsupportedOperationException for every type value.
 */
package ads;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    public final int type;

    public ByteIterator(int type) {
        this.type = type;
    }
    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
