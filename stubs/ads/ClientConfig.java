// Stand-in for the ads SDK's client configuration under a made-up name; the files only keep it.
package ads;

public class ClientConfig {
}
