// Stand-in for media3's MediaLoadData under a second made-up name (the operation payload the callbacks take).
package ads;

public final class OperationContext extends OperationData {
}
