// Stand-in for Tink's first registered AEAD key manager under a made-up name.
package ads;

public final class FirstKeyManager {
}
