/*
 * Builds a new VastMacroResolver from the PlayerLicense that the single stored w9.a_2 value
 * yields; get() repeats the fetch and the construction on every call.
 */
package com.bitmovin.player.core.vast;

import com.bitmovin.player.core.license.PlayerLicense;

public final class VastMacroFactory implements L8.b_2 {
    private final w9.a_2 provider;

    public VastMacroFactory(w9.a_2 dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public VastMacroResolver get() {
        return create((PlayerLicense) this.provider.get());
    }

    public static VastMacroFactory create(w9.a_2 dependencyProvider) {
        return new VastMacroFactory(dependencyProvider);
    }

    public static VastMacroResolver create(PlayerLicense playerLicense) {
        return new VastMacroResolver(playerLicense);
    }
}
