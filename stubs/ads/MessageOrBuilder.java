// Stand-in for protobuf-lite's MessageLiteOrBuilder under a second made-up name.
package ads;

public interface MessageOrBuilder {
}
