// Stand-in for Gson's UnsafeAllocator under a made-up name.
package ads;

public abstract class Allocator {
    /** A new instance of [cls] made without running its constructors. */
    public abstract Object allocate(Class<?> cls) throws Exception;
}
