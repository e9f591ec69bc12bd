/*
 * Supplies a new BufferController on each get call, built from the BufferMonitor that the injected
 * provider returns.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.buffer.BufferMonitor;

public final class ControllerProvider implements L8.b_2 {
    private final w9.a_2 provider;

    public ControllerProvider(w9.a_2 provider) {
        this.provider = provider;
    }

    @Override
    public BufferController get() {
        // The provider result is cast to BufferMonitor, so any other type fails here with a
        // ClassCastException.
        return newInstance((BufferMonitor) this.provider.get());
    }

    public static ControllerProvider create(w9.a_2 provider) {
        return new ControllerProvider(provider);
    }

    public static BufferController newInstance(BufferMonitor bufferMonitor) {
        return new BufferController(bufferMonitor);
    }
}
