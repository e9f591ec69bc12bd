// Stand-in for the ads SDK's closeable listener source under a made-up name.
package source;

public interface CloseableSource {
}
