// Stand-in for the ads SDK's reference-counted pool entry under a made-up name.
package ads;

public class PooledItem {
    public int refCount;
}
