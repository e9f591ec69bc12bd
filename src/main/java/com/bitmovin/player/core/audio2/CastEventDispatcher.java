/*
 * Routes a player event to one of two handlers of a CastAudioQualitySelector, chosen by the index
 * fixed at construction.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.event.PlayerEvent;
import com.bitmovin.player.core.event.PlayerEventListener;
import com.bitmovin.player.event.PrivateCastEvent;

public final class CastEventDispatcher implements PlayerEventListener {
    public final int index;
    public final CastAudioQualitySelector target;

    public CastEventDispatcher(CastAudioQualitySelector castAudioQualitySelector, int i) {
        this.index = i;
        this.target = castAudioQualitySelector;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        // Index 0 treats the event as GetAvailableAudioQualities. Any other index, not only 1,
        // treats it as RemoteAudioQualityChanged, and a mismatched event type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                CastAudioQualitySelector.handleAvailableAudioQualities(this.target, (PrivateCastEvent.GetAvailableAudioQualities) playerEvent);
                return;
            default:
                CastAudioQualitySelector.handleRemoteAudioQualityChanged(this.target, (PrivateCastEvent.RemoteAudioQualityChanged) playerEvent);
                return;
        }
    }
}
