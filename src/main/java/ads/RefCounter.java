/*
 * Reference counter whose release lowers the item's count while holding the item's lock and
 * returns the new count.
 */
package ads;

public final class RefCounter extends BaseRecord {
    @Override
    public final int release(PooledItem pooledItem) {
        int count;
        synchronized (pooledItem) {
            count = pooledItem.refCount - 1;
            pooledItem.refCount = count;
        }
        return count;
    }

    public RefCounter(int i) {
        super(i);
    }
}
