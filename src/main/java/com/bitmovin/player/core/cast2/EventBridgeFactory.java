/*
 * Produces EventBridge objects. The constructor stores providers for a component factory, a scope
 * provider and an event emitter. Each get() fetches all three, casts them and hands them to the
 * static create overload, which calls the EventBridge constructor. Nothing is cached, so every
 * get() yields a new bridge.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.media.ComponentFactory;

public final class EventBridgeFactory implements L8.b_2 {
    private final w9.a_2 componentFactoryProvider;
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 scopeProviderProvider;

    /**
     * Parameters are positional and are taken in the order component factory, scope provider,
     * event emitter, so a caller must pass them in exactly this order.
     */
    public static EventBridgeFactory create(w9.a_2 componentFactoryProvider, w9.a_2 scopeProviderProvider, w9.a_2 eventEmitterProvider) {
        return new EventBridgeFactory(componentFactoryProvider, scopeProviderProvider, eventEmitterProvider);
    }

    public static EventBridge create(ComponentFactory componentFactory, ScopeProvider scopeProvider, EventEmitter2 eventEmitter) {
        return new EventBridge(componentFactory, scopeProvider, eventEmitter);
    }

    @Override
    public EventBridge get() {
        // Providers are resolved in the EventBridge constructor's order, which differs from the
        // order the fields are declared in.
        return create((ComponentFactory) this.componentFactoryProvider.get(), (ScopeProvider) this.scopeProviderProvider.get(), (EventEmitter2) this.eventEmitterProvider.get());
    }

    public EventBridgeFactory(w9.a_2 componentFactoryProvider, w9.a_2 scopeProviderProvider, w9.a_2 eventEmitterProvider) {
        this.componentFactoryProvider = componentFactoryProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }
}
