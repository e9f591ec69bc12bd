// Stand-in for protobuf-lite's MessageLiteOrBuilder under a made-up name.
package ads;

public interface MessageLiteInterface {
}
