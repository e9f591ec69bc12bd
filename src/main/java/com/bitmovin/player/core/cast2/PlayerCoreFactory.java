/*
 * Builds PlayerCore from six providers: player config, component factory, source provider, cast
 * context, event bridge and media queue. One of the inputs is EventBridge, the type that
 * EventBridgeFactory builds, and another is the MediaQueue interface. get() resolves each provider
 * in the order shown, casts it and calls the static create overload, producing a new PlayerCore
 * per call.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.media.ComponentFactory;

public final class PlayerCoreFactory implements L8.b_2 {
    private final w9.a_2 castContextProvider;
    private final w9.a_2 componentFactoryProvider;
    private final w9.a_2 configProvider;
    private final w9.a_2 eventBridgeProvider;
    private final w9.a_2 mediaQueueProvider;
    private final w9.a_2 sourceProviderProvider;

    /**
     * Parameter order is config, component factory, source provider, cast context, event bridge,
     * media queue. It differs from the alphabetical order of the fields, so callers must follow
     * this signature.
     */
    public static PlayerCoreFactory create(w9.a_2 configProvider, w9.a_2 componentFactoryProvider, w9.a_2 sourceProviderProvider, w9.a_2 castContextProvider, w9.a_2 eventBridgeProvider, w9.a_2 mediaQueueProvider) {
        return new PlayerCoreFactory(configProvider, componentFactoryProvider, sourceProviderProvider, castContextProvider, eventBridgeProvider, mediaQueueProvider);
    }

    public static PlayerCore create(PlayerConfig playerConfig, ComponentFactory componentFactory, SourceProvider sourceProvider, A6.b_2 castContext, EventBridge eventBridge, MediaQueue mediaQueue) {
        return new PlayerCore(playerConfig, componentFactory, sourceProvider, castContext, eventBridge, mediaQueue);
    }

    @Override
    public PlayerCore get() {
        // The cast-context provider must return an A6.b_2, the same type the other cast2 factories
        // cast to; any other type fails here at runtime.
        return create((PlayerConfig) this.configProvider.get(), (ComponentFactory) this.componentFactoryProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (A6.b_2) this.castContextProvider.get(), (EventBridge) this.eventBridgeProvider.get(), (MediaQueue) this.mediaQueueProvider.get());
    }

    public PlayerCoreFactory(w9.a_2 configProvider, w9.a_2 componentFactoryProvider, w9.a_2 sourceProviderProvider, w9.a_2 castContextProvider, w9.a_2 eventBridgeProvider, w9.a_2 mediaQueueProvider) {
        this.configProvider = configProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.castContextProvider = castContextProvider;
        this.eventBridgeProvider = eventBridgeProvider;
        this.mediaQueueProvider = mediaQueueProvider;
    }
}
