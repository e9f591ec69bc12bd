// Stand-in for the media3 interface the device check is merged with; it has no members the files call.
package ads;

public interface RendererComponent {
}
