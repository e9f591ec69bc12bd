// Stand-in for Tink's Aead primitive interface under a made-up name.
package ads;

public interface AeadPrimitive {
}
