// Stand-in for protobuf-lite's Internal.EnumVerifier under a made-up name.
package ads;

public interface CapabilityCheck {
    boolean isSupported(int number);
}
