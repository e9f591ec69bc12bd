// Stand-in for the analytics SDK's player adapter: it listens to the player's events and keeps what they say (state, quality, dropped frames, errors) for the samples it builds.
package bitmovin.adapter

import com.bitmovin.analytics.data.EventData
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import app.util.TimerType
import kotlin.reflect.KClass

class BitmovinPlayerAdapter(private val player: Player) {
    @JvmField
    val playbackTimer = PlaybackTimer()
    @JvmField
    val errorMapper = ErrorMapper()
    @JvmField
    val quality = PlaybackQuality()
    @JvmField
    var droppedFrames = 0
    @JvmField
    var sourceLoading = false

    /** What the player does now, as its last event said: "ready", "play", "playing", "paused" and so on. */
    var state = "ready"
        private set
    var error: AnalyticsError? = null
        private set
    var subtitle: SubtitleTrack? = null
        private set
    var source: Source? = player.source
        private set
    val downloads = ArrayList<SourceEvent.DownloadFinished>()

    private val handlers = ArrayList<Pair<KClass<out Event>, (Nothing) -> Unit>>()

    init {
        listen(PlayerEvent.Play::class, PlayHandler(this))
        listen(PlayerEvent.Playing::class, PlayingHandler(this))
        listen(PlayerEvent.Paused::class, PausedHandler(this))
        listen(PlayerEvent.Seek::class, SeekHandler(this))
        listen(PlayerEvent.Seeked::class, SeekedHandler(this))
        listen(PlayerEvent.StallStarted::class, StallStartedHandler(this))
        listen(PlayerEvent.StallEnded::class, StallEndedHandler(this))
        listen(PlayerEvent.TimeChanged::class, TimeChangedHandler(this))
        listen(PlayerEvent.PlaybackFinished::class, PlaybackFinishedHandler(this))
        listen(PlayerEvent.DroppedVideoFrames::class, DroppedFramesHandler(this))
        listen(PlayerEvent.VideoPlaybackQualityChanged::class, VideoQualityChangedHandler(this))
        listen(PlayerEvent.AudioPlaybackQualityChanged::class, AudioQualityChangedHandler(this))
        listen(PlayerEvent.PlaylistTransition::class, PlaylistTransitionHandler(this))
        listen(PlayerEvent.AdBreakStarted::class, AdBreakStartedHandler(this))
        listen(PlayerEvent.AdBreakFinished::class, AdBreakFinishedHandler(this))
        listen(PlayerEvent.Error::class, PlayerErrorHandler(this))
        listen(PlayerEvent.Destroy::class, DestroyHandler(this))
        listen(SourceEvent.Loaded::class, SourceLoadedHandler(this))
        listen(SourceEvent.Unloaded::class, SourceUnloadedHandler(this))
        listen(SourceEvent.Error::class, SourceErrorHandler(this))
        listen(SourceEvent.AudioChanged::class, AudioChangedHandler(this))
        listen(SourceEvent.SubtitleChanged::class, SubtitleChangedHandler(this))
        listen(SourceEvent.DownloadFinished::class, DownloadFinishedHandler(this))
    }

    private fun <E : Event> listen(type: KClass<E>, action: (E) -> Unit) {
        player.on(type, action)
        handlers += type to action
    }

    /** The playhead in milliseconds. */
    fun currentTime(): Long = (player.currentTime * 1000).toLong()

    fun onPlay() { state = "play" }
    fun onPlaying() { state = "playing" }
    fun onPaused(e: PlayerEvent.Paused) { state = "paused" }
    fun onSeek() { state = "seeking" }
    fun onSeeked() { state = if (player.isPlaying) "playing" else "paused" }
    fun onStallStarted() { state = "buffering" }
    fun onStallEnded() { state = if (player.isPlaying) "playing" else "paused" }
    fun onPlaybackFinished() { state = "ended" }

    /** The ad break's timer ends where playback goes on. */
    fun onAdBreakFinished() { playbackTimer.type = null }

    fun onTimeChanged() { playbackTimer.position = currentTime() }

    fun onVideoQualityChanged(e: PlayerEvent.VideoPlaybackQualityChanged) = VideoQualityUpdate(this, e)()

    fun onAudioQualityChanged(e: PlayerEvent.AudioPlaybackQualityChanged) = AudioQualityUpdate(this, e)()

    fun onAudioChanged() { quality.audio = null }

    fun onSubtitleChanged(e: SourceEvent.SubtitleChanged) { subtitle = e.newSubtitleTrack }

    fun onPlaylistTransition(e: PlayerEvent.PlaylistTransition) { source = e.to }

    fun onSourceUnloaded() {
        source = null
        state = "ready"
    }

    fun onDownloadFinished(e: SourceEvent.DownloadFinished) { downloads += e }

    fun reportError(error: AnalyticsError) {
        this.error = error
        state = "error"
    }

    /** The player is gone: its listeners are taken off. */
    fun onDestroy() {
        @Suppress("UNCHECKED_CAST")
        handlers.forEach { player.off(it.second as (Event) -> Unit) }
        handlers.clear()
        state = "destroyed"
    }

    /** A sample of what is known now. */
    fun createEventData(): EventData = EventData().also {
        // In this stub a sample carries only the state string and the source's title. The values
        // the adapter keeps (dropped frames, quality, error, subtitle, timer) are never copied in,
        // whereas the SDK's samples also report playback, quality and error details.
        it.state = state
        it.videoId = source?.config?.title
    }
}

/** When the running timer of [type] started, plus [offset], and the last playhead it saw, in ms. */
class PlaybackTimer {
    var type: TimerType? = null
    var startedAt = 0L
    var offset = 0L
    var position = 0L

    fun start(type: TimerType, now: Long) {
        this.type = type
        startedAt = now
    }
}

class PlaybackQuality {
    var video: VideoQuality? = null
    var audio: AudioQuality? = null
}

class AnalyticsError(val code: Int, val message: String, val data: Any?)

/** Turns the player's error events into the analytics error record. */
class ErrorMapper {
    fun map(event: ErrorEvent) = AnalyticsError(event.code.value, event.message, event.data)
}
