// Stand-in for protobuf-lite's ProtobufArrayList under a made-up name.
package ads;

import java.util.AbstractList;

/**
 * Unlike protobuf's list, add and set always throw here.
 */
public final class ProtoList extends AbstractList {
    public Object[] array = new Object[0];
    public int size;

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
