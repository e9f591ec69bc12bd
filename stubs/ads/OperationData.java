// Stand-in for the ads SDK's operation payload under a made-up name; the files only pass it on.
package ads;

public final class OperationData {
}
