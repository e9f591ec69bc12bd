// Stand-in for the ads SDK's configuration map source under a made-up name: the provider of its configuration.
package ads;

import adconfig.AdConfig;

public final class MapSource {
    public final Provider provider;

    public MapSource(Provider provider) {
        this.provider = provider;
    }

    public static final class Provider {
        public AdConfig config;
    }
}
