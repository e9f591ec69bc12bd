// Stand-in for protobuf-lite's ExtensionRegistryLite under a second made-up name.
package ads;

public final class ExtensionLookup {
    public static final ExtensionLookup EMPTY = new ExtensionLookup();

    private ExtensionLookup() {
    }

    /** The default registry; the stand-in messages have no extensions, so it is the empty one. */
    public static ExtensionLookup getDefault() {
        return EMPTY;
    }
}
