// Stand-in for Play services' ObjectWrapper under a made-up name: the value handed to the service.
package ads;

public final class RequestParams {
    public final Object value;

    public RequestParams(Object value) {
        this.value = value;
    }
}
