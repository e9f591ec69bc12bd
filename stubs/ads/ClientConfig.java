// Stand-in for the ads SDK's client configuration under a made-up name: whether reporting is allowed, the collector mode and the package name.
package ads;

public class ClientConfig {
    public boolean allowed;
    public int mode;
    public String name;
}
