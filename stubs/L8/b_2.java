// Adapter: Dagger's generated-factory type (a javax.inject.Provider) under the obfuscated name the SDK's factories implement.
package L8;

public interface b_2<T> extends javax.inject.Provider<T> {
}
