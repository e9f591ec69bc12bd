// Stand-in for protobuf-lite's ExtensionRegistryLite under a made-up name.
package ads;

public final class ParseContext {
    /** The registry without extensions. */
    public static final ParseContext EMPTY = new ParseContext();
}
