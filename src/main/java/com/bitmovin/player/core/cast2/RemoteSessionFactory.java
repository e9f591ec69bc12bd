/*
 * Creates RemoteSession objects from an event emitter provider and a remote events provider. Each
 * get() resolves both, casts them and builds a new session through the static create overload.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.remote.RemoteEvents;

public final class RemoteSessionFactory implements L8.b_2 {
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 remoteEventsProvider;

    public static RemoteSessionFactory create(w9.a_2 eventEmitterProvider, w9.a_2 remoteEventsProvider) {
        return new RemoteSessionFactory(eventEmitterProvider, remoteEventsProvider);
    }

    public static RemoteSession create(EventEmitter2 eventEmitter, RemoteEvents remoteEvents) {
        return new RemoteSession(eventEmitter, remoteEvents);
    }

    @Override
    public RemoteSession get() {
        // The emitter is resolved first, then the remote events; a failure in either stops the
        // build.
        return create((EventEmitter2) this.eventEmitterProvider.get(), (RemoteEvents) this.remoteEventsProvider.get());
    }

    public RemoteSessionFactory(w9.a_2 eventEmitterProvider, w9.a_2 remoteEventsProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.remoteEventsProvider = remoteEventsProvider;
    }
}
