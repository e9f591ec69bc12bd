/*
 * Abstract connection state that also acts as a provider source.
 */
package ads;

public abstract class ConfigurableProvider extends ConnectionState implements ProviderSource {
}
