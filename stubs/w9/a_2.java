// Adapter: javax.inject's Provider under the obfuscated name the SDK's generated factories take their inputs as.
package w9;

public interface a_2<T> extends javax.inject.Provider<T> {
}
