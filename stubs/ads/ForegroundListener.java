// Stand-in for the ads SDK's foreground-change listener under a made-up name.
package ads;

public interface ForegroundListener {
}
