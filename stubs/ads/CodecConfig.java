// Stand-in for media3's Format under a made-up name; the files only pass it on.
package ads;

public class CodecConfig {
}
