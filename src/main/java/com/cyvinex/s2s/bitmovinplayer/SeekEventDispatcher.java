/*
 * Forwards a Bitmovin player event to one of BitmovinplayerBinding's static handlers, chosen by
 * the integer given at construction: 0 is time shift, 1 is time shifted, 2 is seek, and any other
 * value is seeked. The event is cast to the class tied to that code. A dispatcher must therefore
 * be registered only for that event class, or the cast throws ClassCastException.
 */
package com.cyvinex.s2s.bitmovinplayer;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

public final class SeekEventDispatcher implements EventListener {
    public final int eventId;
    public final BitmovinplayerBinding binding;

    public SeekEventDispatcher(BitmovinplayerBinding binding, int i) {
        this.eventId = i;
        this.binding = binding;
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.eventId) {
            case 0:
                BitmovinplayerBinding.onTimeShift(this.binding, (PlayerEvent.TimeShift) event);
                return;
            case 1:
                BitmovinplayerBinding.onTimeShifted(this.binding, (PlayerEvent.TimeShifted) event);
                return;
            case 2:
                BitmovinplayerBinding.onSeek(this.binding, (PlayerEvent.Seek) event);
                return;
            default:
                BitmovinplayerBinding.onSeeked(this.binding, (PlayerEvent.Seeked) event);
                return;
        }
    }
}
