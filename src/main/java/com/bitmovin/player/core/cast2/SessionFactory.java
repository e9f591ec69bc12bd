/*
 * Builds CastPlayer objects from six providers: cast context, Handler, event emitter, source
 * provider, CastPlayerController and media queue. The controller input is the type that
 * HandlerFactory builds. get() resolves, casts and forwards all six through the static create
 * overload, yielding a new CastPlayer per call.
 */
package com.bitmovin.player.core.cast2;

import android.os.Handler;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.error.SourceProvider;

public final class SessionFactory implements L8.b_2 {
    private final w9.a_2 castContextProvider;
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 handlerProvider;
    private final w9.a_2 mediaQueueProvider;
    private final w9.a_2 playerControllerProvider;
    private final w9.a_2 sourceProviderProvider;

    public static SessionFactory create(w9.a_2 castContextProvider, w9.a_2 handlerProvider, w9.a_2 eventEmitterProvider, w9.a_2 sourceProviderProvider, w9.a_2 playerControllerProvider, w9.a_2 mediaQueueProvider) {
        return new SessionFactory(castContextProvider, handlerProvider, eventEmitterProvider, sourceProviderProvider, playerControllerProvider, mediaQueueProvider);
    }

    /**
     * Overload that takes dependencies already resolved, in the constructor's order: context,
     * handler, emitter, source provider, controller, queue.
     */
    public static CastPlayer create(A6.b_2 castContext, Handler handler, EventEmitter2 eventEmitter, SourceProvider sourceProvider, CastPlayerController castPlayerController, MediaQueue mediaQueue) {
        return new CastPlayer(castContext, handler, eventEmitter, sourceProvider, castPlayerController, mediaQueue);
    }

    @Override
    public CastPlayer get() {
        // The controller and the queue are resolved last. A provider that throws aborts before any
        // CastPlayer exists.
        return create((A6.b_2) this.castContextProvider.get(), (Handler) this.handlerProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (CastPlayerController) this.playerControllerProvider.get(), (MediaQueue) this.mediaQueueProvider.get());
    }

    public SessionFactory(w9.a_2 castContextProvider, w9.a_2 handlerProvider, w9.a_2 eventEmitterProvider, w9.a_2 sourceProviderProvider, w9.a_2 playerControllerProvider, w9.a_2 mediaQueueProvider) {
        this.castContextProvider = castContextProvider;
        this.handlerProvider = handlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.mediaQueueProvider = mediaQueueProvider;
    }
}
