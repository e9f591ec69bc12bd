// Stand-in for Tink's Aead primitive class as the key-type manager names it.
package ads;

public interface KeyTypeMarker {
}
