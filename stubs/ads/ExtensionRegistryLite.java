// Stand-in for protobuf-lite's ExtensionRegistryLite under its name in package ads.
package ads;

public final class ExtensionRegistryLite {
    /** The registry parsing uses on this thread; it holds no extensions. */
    public static final ExtensionRegistryLite THREAD_INSTANCE = new ExtensionRegistryLite();
}
