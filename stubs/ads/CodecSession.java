// Stand-in for media3's renderer event dispatcher under a made-up name.
package ads;

public class CodecSession {
    public CodecTarget target;
}
