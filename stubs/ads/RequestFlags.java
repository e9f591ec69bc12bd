// Stand-in for the ads SDK's request-flags proto message under a made-up name.
package ads;

public final class RequestFlags extends GeneratedMessageBase {
    public static final RequestFlags DEFAULT = new RequestFlags();

    static {
        registerDefaultInstance(RequestFlags.class, DEFAULT);
    }
}
