// Stand-in for the ads SDK's cached-module proto message under a made-up name.
package ads;

public final class CachedModuleInfo extends GeneratedMessageBase {
    public static final CachedModuleInfo defaultInstance = new CachedModuleInfo();

    static {
        registerDefaultInstance(CachedModuleInfo.class, defaultInstance);
    }

    /**
     * Builder, parser and other operations give null, unlike protobuf-lite.
     */
    @Override
    public Object dispatch(int operation) {
        // Operation 4 makes a new mutable instance, 6 answers the default instance.
        return operation == 4 ? new CachedModuleInfo() : operation == 6 ? defaultInstance : null;
    }
}
