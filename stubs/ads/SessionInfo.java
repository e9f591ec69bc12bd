// Stand-in for media3's DrmSession.DrmSessionException under a made-up name.
package ads;

public interface SessionInfo {
}
