/*
 * Builds CastPlayerController objects from five providers: a cast context, a resettable observer,
 * a cast event emitter, an event emitter and an Android Handler. get() resolves each provider in
 * that order, casts the results and passes them through the static create overload to the
 * controller's constructor. A new controller is created on every call.
 */
package com.bitmovin.player.core.cast2;

import android.os.Handler;
import com.bitmovin.player.core.event.CastEventEmitter;
import com.bitmovin.player.core.event.EventEmitter2;

public final class HandlerFactory implements L8.b_2 {
    private final w9.a_2 castContextProvider;
    private final w9.a_2 castEventEmitterProvider;
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 handlerProvider;
    private final w9.a_2 observerProvider;

    public static HandlerFactory create(w9.a_2 castContextProvider, w9.a_2 observerProvider, w9.a_2 castEventEmitterProvider, w9.a_2 eventEmitterProvider, w9.a_2 handlerProvider) {
        return new HandlerFactory(castContextProvider, observerProvider, castEventEmitterProvider, eventEmitterProvider, handlerProvider);
    }

    /**
     * Overload that takes dependencies that are already resolved, for a caller that holds them and
     * has no need of the providers.
     */
    public static CastPlayerController create(A6.b_2 castContext, ResettableObserver resettableObserver, CastEventEmitter castEventEmitter, EventEmitter2 eventEmitter, Handler handler) {
        return new CastPlayerController(castContext, resettableObserver, castEventEmitter, eventEmitter, handler);
    }

    @Override
    public CastPlayerController get() {
        // Each provider is queried once per get(), from left to right. If a provider or a cast
        // throws, evaluation stops and no controller is built.
        return create((A6.b_2) this.castContextProvider.get(), (ResettableObserver) this.observerProvider.get(), (CastEventEmitter) this.castEventEmitterProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (Handler) this.handlerProvider.get());
    }

    public HandlerFactory(w9.a_2 castContextProvider, w9.a_2 observerProvider, w9.a_2 castEventEmitterProvider, w9.a_2 eventEmitterProvider, w9.a_2 handlerProvider) {
        this.castContextProvider = castContextProvider;
        this.observerProvider = observerProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.handlerProvider = handlerProvider;
    }
}
