// Stand-in for the video player SDK's internal base of cast quality selectors: the qualities the receiver reports, the selected one and its latest player state.
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast2.PlayerSink;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.event.PrivateCastEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/** The source provider is taken as the subclasses hand it over; nothing here reads it. */
public abstract class CastQualitySelector implements Disposable {
    protected final PlayerSink eventSource;
    protected final EventEmitter eventEmitter;
    /** Starts as the auto quality given to the constructor. */
    protected Quality selectedQuality;
    /** Null until the receiver reports a player state. */
    protected PlayerState remotePlayerState;
    private List<Quality> qualities = Collections.emptyList();

    private final Function1<PrivateCastEvent.PlayerState, Unit> playerStateListener = event -> {
        remotePlayerState = event.getPlayerState();
        return Unit.INSTANCE;
    };

    protected CastQualitySelector(Quality autoQuality, PlayerSink eventSource, EventEmitter eventEmitter, SourceProvider sourceProvider) {
        this.selectedQuality = autoQuality;
        this.eventSource = eventSource;
        this.eventEmitter = eventEmitter;
    }

    public void registerListeners() {
        eventSource.subscribe(JvmClassMappingKt.getKotlinClass(PrivateCastEvent.PlayerState.class), playerStateListener);
    }

    /** Replaces the known qualities with those the receiver reported. */
    protected void updateAvailableQualities(Quality[] qualities) {
        this.qualities = Arrays.asList(qualities.clone());
    }

    /** The known quality of this id; null when there is none. */
    protected Quality getQuality(String id) {
        for (Quality quality : qualities) {
            if (quality.getId().equals(id)) {
                return quality;
            }
        }
        return null;
    }

    public abstract Quality withLabel(Quality quality, String label);

    @Override
    public void dispose() {
        eventSource.unsubscribe(playerStateListener);
    }
}
