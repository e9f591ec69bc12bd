// Stand-in for a supplier interface under a made-up name: get() gives a value.
package providers;

public interface Provider<T> {
    T get();
}
