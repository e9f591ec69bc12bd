/*
 * Builds a new SyncComponent from a ScopeProvider, a W5.b_2 value and an AdEventSource, each
 * fetched from a stored w9.a_2 value whenever get() runs.
 */
package com.bitmovin.player.core.sync;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdEventSource;

public final class ComponentFactory implements L8.b_2 {
    private final w9.a_2 adEventSourceProvider;
    private final w9.a_2 drmSessionProvider;
    private final w9.a_2 scopeProvider;

    /**
     * Order is scope, the W5.b_2 value, ad event source. get() casts drmSessionProvider's result
     * to W5.b_2, so a value of the wrong type throws ClassCastException there.
     */
    public ComponentFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.scopeProvider = dependencyProvider;
        this.drmSessionProvider = dependencyProvider2;
        this.adEventSourceProvider = dependencyProvider3;
    }

    public static ComponentFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new ComponentFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static SyncComponent create(ScopeProvider scopeProvider, W5.b_2 drmSession, AdEventSource adEventSource) {
        return new SyncComponent(scopeProvider, drmSession, adEventSource);
    }

    @Override
    public SyncComponent get() {
        return create((ScopeProvider) this.scopeProvider.get(), (W5.b_2) this.drmSessionProvider.get(), (AdEventSource) this.adEventSourceProvider.get());
    }
}
