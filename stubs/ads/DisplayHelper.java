// Stand-in for media3's VideoFrameReleaseHelper.DisplayHelper under a made-up name.
package ads;

public abstract class DisplayHelper {
}
