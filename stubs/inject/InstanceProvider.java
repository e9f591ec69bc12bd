// Adapter: javax.inject's Provider under the made-up name the SDK's generated factories take their inputs as.
package inject;

public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
