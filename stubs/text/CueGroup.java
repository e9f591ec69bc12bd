// Stand-in for media3's CueGroup under a made-up name (the real one is final); the files only pass it to a listener.
package text;

/**
 * Carries no cues or presentation time, unlike media3's CueGroup.
 */
public final class CueGroup {
}
