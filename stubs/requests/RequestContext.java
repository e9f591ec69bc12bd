// Stand-in for the ads SDK's request context under a made-up name: the context it carries.
package requests;

public final class RequestContext {
    public final Object context;

    public RequestContext(Object context) {
        this.context = context;
    }
}
