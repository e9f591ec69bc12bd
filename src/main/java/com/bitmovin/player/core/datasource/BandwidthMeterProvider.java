/*
 * Hands out BandwidthMeter instances through the Provider interface. The provider itself is a
 * singleton, created when the nested holder class is first used. Every get() call builds a new
 * meter rather than reusing one.
 */
package com.bitmovin.player.core.datasource;

import inject.Provider;

public final class BandwidthMeterProvider implements Provider {
    public abstract static class SingletonHolder {
        private static final BandwidthMeterProvider INSTANCE = new BandwidthMeterProvider();

        public static BandwidthMeterProvider getInstance() {
            return INSTANCE;
        }
    }

    public static BandwidthMeterProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static BandwidthMeter createBandwidthMeter() {
        return new BandwidthMeter();
    }

    @Override
    public BandwidthMeter get() {
        return createBandwidthMeter();
    }
}
