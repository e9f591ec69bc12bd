// Stand-in for the ads SDK's URL holder under a made-up name.
package ads;

public final class UrlSource {
    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }
}
