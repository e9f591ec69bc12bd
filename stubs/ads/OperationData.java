// Stand-in for media3's MediaLoadData under a made-up name; the files only pass it on.
package ads;

public class OperationData {
}
