// Stand-in for the stream measurement SDK's agent config: where its config document is and the player id it reports.
package com.cyvinex.s2s.s2sagent;

public class S2SConfig {
    public final String configUrl;
    public final String playerId;

    public S2SConfig(String configUrl, String playerId) {
        this.configUrl = configUrl;
        this.playerId = playerId;
    }
}
