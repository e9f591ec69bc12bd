// Stand-in for media3's LoadEventInfo under a made-up name; the files only pass it on.
package ads;

public class OperationInfo {
}
