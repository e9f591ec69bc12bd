// Stand-in for the media3 renderer listener that leads to the analytics host.
package ads;

public class CodecTarget {
    public CodecHost host;
}
