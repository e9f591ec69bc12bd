// Stand-in for protobuf-lite's MessageLite under a made-up name.
package ads;

public interface ProtoMessage {
}
