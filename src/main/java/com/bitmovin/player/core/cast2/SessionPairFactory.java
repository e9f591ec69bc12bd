/*
 * Creates SessionPair objects from a MediaQueue provider and a SessionPairSource provider. Each
 * get() resolves both, casts them and calls the static create overload for a new instance.
 */
package com.bitmovin.player.core.cast2;

public final class SessionPairFactory implements L8.b_2 {
    private final w9.a_2 mediaQueueProvider;
    private final w9.a_2 sessionPairSourceProvider;

    public static SessionPairFactory create(w9.a_2 mediaQueueProvider, w9.a_2 sessionPairSourceProvider) {
        return new SessionPairFactory(mediaQueueProvider, sessionPairSourceProvider);
    }

    public static SessionPair create(MediaQueue mediaQueue, SessionPairSource sessionPairSource) {
        return new SessionPair(mediaQueue, sessionPairSource);
    }

    @Override
    public SessionPair get() {
        // The cast to MediaQueue accepts any implementation of that interface that the provider
        // returns.
        return create((MediaQueue) this.mediaQueueProvider.get(), (SessionPairSource) this.sessionPairSourceProvider.get());
    }

    public SessionPairFactory(w9.a_2 mediaQueueProvider, w9.a_2 sessionPairSourceProvider) {
        this.mediaQueueProvider = mediaQueueProvider;
        this.sessionPairSourceProvider = sessionPairSourceProvider;
    }
}
