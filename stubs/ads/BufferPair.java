// Stand-in for media3's LoadEventInfo under a second made-up name (the operation descriptor the callbacks take).
package ads;

public final class BufferPair extends OperationInfo {
}
