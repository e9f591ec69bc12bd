// Stand-in for the media3 component that owns the analytics event sender.
package ads;

public class CodecHost {
    public EventQueue eventQueue = new EventQueue();
}
