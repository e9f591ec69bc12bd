// Stand-in for the ads SDK's client options under a made-up name; the files only pass them on.
package ads;

public class ClientOptions {
}
