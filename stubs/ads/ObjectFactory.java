// Stand-in for media3's Timeline.Window under a made-up name (the base of ads.Window).
package ads;

public class ObjectFactory {
}
