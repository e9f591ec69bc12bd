/*
 * Contract for objects that can hand back a connection-state provider.
 */
package ads;

public interface ProviderSource {
    ConnectionState getProvider();
}
