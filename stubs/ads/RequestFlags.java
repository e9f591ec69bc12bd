// Stand-in for the ads SDK's request-flags proto message under a made-up name.
package ads;

public final class RequestFlags extends GeneratedMessageBase {
    public static final RequestFlags DEFAULT = new RequestFlags();

    static {
        registerDefaultInstance(RequestFlags.class, DEFAULT);
    }

    /** The presence bits of the fields (read under two names). */
    public int flags;
    public int bitField;
    public String signature = "";
    public String host = "";
    public String path = "";
    public String mode = "";
    public String adId = "";
    public boolean limitAdTracking;

    public static RequestFlagsBuilder newBuilder() {
        return new RequestFlagsBuilder();
    }
}
