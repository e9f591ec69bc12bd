// Stand-in for the video player SDK's Player: a device-like renderer that keeps its state and sends the events its calls cause; nothing is decoded or shown.
package com.bitmovin.player.api

import android.content.Context
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.EventListeners
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import kotlin.reflect.KClass

class Player @JvmOverloads constructor(
    val context: Context,
    val config: PlayerConfig = PlayerConfig(),
    val analyticsConfig: AnalyticsPlayerConfig = AnalyticsPlayerConfig.Disabled,
) {
    private val listeners = EventListeners()

    /** The loaded source, or the one being loaded; null when none is. */
    var source: Source? = null
        private set
    val playlist = PlaylistApi { source }

    var isPlaying = false
        private set
    var isPaused = false
        private set
    var isMuted = config.playbackConfig.isMuted
        private set
    // Nothing is downloaded, so playback never stalls and no ad is played.
    val isStalled get() = false
    val isAd get() = false
    // The stand-in learns no stream's length: no source is live and the duration stays unknown.
    val isLive get() = false
    // Nothing is decoded, so no video rendition is playing.
    val playbackVideoData: com.bitmovin.player.api.media.video.quality.VideoQuality? get() = null
    val duration get() = if (source?.loadingState == LoadingState.Loaded) 0.0 else -1.0
    /**
     * Unlike the SDK, nothing advances currentTime during playback and no TimeChanged events are
     * sent; only seek and unload change it.
     */
    var currentTime = 0.0
        private set
    var timeShift = 0.0
        private set
    var playbackSpeed = 1f
    /** 0 to 100. */
    var volume = 100
        set(value) { field = value.coerceIn(0, 100) }
    val vr: VrApi = PlayerVrApi()
    val buffer: BufferApi = PlayerBufferApi()
    // No stream is parsed, so a source offers no qualities or subtitles; a selection takes one of those offered.
    val availableAudioQualities: List<AudioQuality> get() = emptyList()
    val availableVideoQualities: List<VideoQuality> get() = emptyList()
    val availableSubtitles: List<SubtitleTrack> get() = emptyList()
    var audio: AudioTrack? = null
        private set
    var audioQuality: AudioQuality? = null
        private set
    var videoQuality: VideoQuality? = null
        private set
    var subtitle: SubtitleTrack? = null
        private set
    // Nothing is decoded: no frame is dropped, no audio rendition plays; no source is live, so no time shift.
    val droppedVideoFrames get() = 0
    val playbackAudioData: AudioQuality? get() = null
    val maxTimeShift get() = 0.0
    private var isDestroyed = false

    fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) = listeners.add(eventClass, action)
    fun <E : Event> on(eventClass: Class<E>, listener: EventListener<in E>) = listeners.add(eventClass, listener)
    fun <E : Event> off(action: (E) -> Unit) = listeners.remove(null, action)
    fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit) = listeners.remove(eventClass.java, action)
    fun off(listener: EventListener<*>) = listeners.remove(null, listener)
    fun <E : Event> off(eventClass: Class<E>, listener: EventListener<in E>) = listeners.remove(eventClass, listener)

    fun load(sourceConfig: SourceConfig) = load(Source(sourceConfig))

    /**
     * Makes [source] the current one: the previous source is unloaded, then the new one loads when
     * its URL can be reached (Loaded, Ready, and playback if autoplay is on), else it sends Error.
     */
    fun load(source: Source) {
        if (isDestroyed) return
        unload()
        this.source = source
        source.isActive = true
        source.loadingState = LoadingState.Loading
        sendSource(source, SourceEvent.Load(source))
        val error = source.checkLoadable()
        if (error != null) {
            source.loadingState = LoadingState.Unloaded
            sendSource(source, error)
            return
        }
        // The SDK fetches the source over the network and reports Loaded and Ready later; here
        // both are sent before load returns.
        source.loadingState = LoadingState.Loaded
        sendSource(source, SourceEvent.Loaded(source))
        send(PlayerEvent.Ready())
        if (config.playbackConfig.isAutoplayEnabled) play()
    }

    fun unload() {
        val current = source ?: return
        isPlaying = false
        isPaused = false
        currentTime = 0.0
        timeShift = 0.0
        source = null
        current.isActive = false
        current.loadingState = LoadingState.Unloaded
        sendSource(current, SourceEvent.Unloaded(current))
    }

    fun play() {
        if (isPlaying || source?.loadingState != LoadingState.Loaded) return
        isPlaying = true
        isPaused = false
        // The SDK sends Playing once playback has actually begun; here Play and Playing go out
        // together, and nothing plays.
        send(PlayerEvent.Play(currentTime))
        send(PlayerEvent.Playing(currentTime))
    }

    fun pause() {
        if (!isPlaying) return
        isPlaying = false
        isPaused = true
        send(PlayerEvent.Paused(currentTime))
    }

    /** Moves the playhead of the loaded source to [time] seconds (not below 0). */
    fun seek(time: Double) {
        val current = source?.takeIf { it.loadingState == LoadingState.Loaded } ?: return
        val target = time.coerceAtLeast(0.0)
        send(PlayerEvent.Seek(SeekPosition(current, currentTime), SeekPosition(current, target)))
        currentTime = target
        send(PlayerEvent.Seeked())
    }

    /** Shifts a live stream's playhead [offset] seconds behind the live edge (0 is the edge). */
    fun timeShift(offset: Double) {
        // The SDK applies time shift only to live streams; here any loaded source takes it while
        // isTimeShiftEnabled is set.
        if (!config.playbackConfig.isTimeShiftEnabled || source?.loadingState != LoadingState.Loaded) return
        val target = offset.coerceAtMost(0.0)
        send(PlayerEvent.TimeShift(timeShift, target))
        timeShift = target
        send(PlayerEvent.TimeShifted())
    }

    fun setAudio(trackId: String) {
        audio = source?.availableAudioTracks?.firstOrNull { it.id == trackId } ?: audio
    }

    fun setAudioQuality(qualityId: String) {
        audioQuality = availableAudioQualities.firstOrNull { it.id == qualityId } ?: audioQuality
    }

    fun setVideoQuality(qualityId: String) {
        videoQuality = availableVideoQualities.firstOrNull { it.id == qualityId } ?: videoQuality
    }

    /** A null id turns subtitles off. */
    fun setSubtitle(trackId: String?) {
        subtitle = if (trackId == null) null else availableSubtitles.firstOrNull { it.id == trackId } ?: subtitle
    }

    /** No thumbnail track is loaded, so there is no preview at any time. */
    fun getThumbnail(time: Double): Thumbnail? = null

    /** No ad is played, so there is none to skip. */
    fun skipAd() {}

    fun mute() {
        if (isMuted) return
        isMuted = true
        send(PlayerEvent.Muted())
    }

    fun unmute() {
        if (!isMuted) return
        isMuted = false
        send(PlayerEvent.Unmuted())
    }

    fun destroy() {
        if (isDestroyed) return
        unload()
        send(PlayerEvent.Destroy())
        isDestroyed = true
    }

    /** Sends a player event to the player's listeners. */
    internal fun send(event: Event) = listeners.send(event)

    // A source's events reach its own listeners and the player's.
    private fun sendSource(source: Source, event: SourceEvent) {
        source.send(event)
        listeners.send(event)
    }
}
