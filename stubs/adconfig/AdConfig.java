// Stand-in for the ads SDK's configuration under a made-up name; the files only read it.
package adconfig;

public final class AdConfig {
}
