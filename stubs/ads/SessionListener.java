// Stand-in for media3's DrmSessionEventListener.EventDispatcher under a made-up name.
package ads;

public interface SessionListener {
}
