// Stand-in for protobuf-lite's AbstractMessageLite under a made-up name.
package ads;

public abstract class ConnectionState {
}
