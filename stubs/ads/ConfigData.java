// Stand-in for the ads SDK's configuration record under a made-up name; the files only keep it.
package ads;

public final class ConfigData {
}
