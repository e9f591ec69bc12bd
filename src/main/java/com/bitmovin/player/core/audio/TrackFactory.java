/*
 * Hands out new AudioTrackIdMapper instances; the factory itself is one shared instance, created
 * lazily by the nested holder class on the first getInstance() call.
 */
package com.bitmovin.player.core.audio;

public final class TrackFactory implements L8.b_2 {

    public abstract static class InstanceHolder {
        private static final TrackFactory instance = new TrackFactory();

        public static TrackFactory getInstance() {
            return instance;
        }
    }

    public static TrackFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Nothing is cached here, so every call constructs a fresh mapper.
     */
    public static AudioTrackIdMapper newTrackSet() {
        return new AudioTrackIdMapper();
    }

    @Override
    public AudioTrackIdMapper get() {
        return newTrackSet();
    }
}
