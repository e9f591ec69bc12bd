// Adapter: Dagger's generated-factory type (a javax.inject.Provider) under the made-up name the SDK's factories implement.
package di;

public interface Provider<T> extends javax.inject.Provider<T> {
}
