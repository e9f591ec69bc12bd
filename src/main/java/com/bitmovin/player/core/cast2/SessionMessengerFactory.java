/*
 * Creates SessionMessenger objects from a Handler provider and an event emitter provider. Each
 * get() resolves both, casts them and builds a new messenger through the static create overload.
 */
package com.bitmovin.player.core.cast2;

import android.os.Handler;
import com.bitmovin.player.core.event.EventEmitter2;

public final class SessionMessengerFactory implements L8.b_2 {
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 handlerProvider;

    public static SessionMessengerFactory create(w9.a_2 handlerProvider, w9.a_2 eventEmitterProvider) {
        return new SessionMessengerFactory(handlerProvider, eventEmitterProvider);
    }

    public static SessionMessenger create(Handler handler, EventEmitter2 eventEmitter) {
        return new SessionMessenger(handler, eventEmitter);
    }

    @Override
    public SessionMessenger get() {
        // The Handler is resolved before the emitter, matching the SessionMessenger constructor.
        return create((Handler) this.handlerProvider.get(), (EventEmitter2) this.eventEmitterProvider.get());
    }

    public SessionMessengerFactory(w9.a_2 handlerProvider, w9.a_2 eventEmitterProvider) {
        this.handlerProvider = handlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }
}
