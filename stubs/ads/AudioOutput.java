// Stand-in for media3's AudioSink under a made-up name.
package ads;

public abstract class AudioOutput {
}
