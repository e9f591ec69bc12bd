package com.bitmovin.player.core.loading;

import e2.G_2;

public interface MediaSourceFactoryProvider extends o2.m_2 {

    o2.l getFactory();

    /**
     * Overrides the interface lookup; getFactory exposes the factory without needing a media item.
     */
    @Override
    o2.l get(G_2 mediaItem);
}
