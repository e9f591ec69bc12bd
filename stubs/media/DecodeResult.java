// Stand-in for media3's Metadata under a made-up name (the real one is final); the files only pass it to a listener.
package media;

public final class DecodeResult {
}
