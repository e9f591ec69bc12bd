/*
 * Exposes the player, the user interface, casting and the current ad to JavaScript in a
 * WebView-hosted web UI. JavaScript calls each annotated method directly. Getters return
 * primitives, or JSON strings built by the shared webUi converter through the private serialize
 * helper. Setters either pass values straight through or first decode JSON with deserialize.
 * Playback and ad commands are launched on a main-thread scope and return before they take effect,
 * and dispose cancels that scope.
 */
package com.bitmovin.player.ui.web.bridge

import android.webkit.JavascriptInterface
import androidx.core.net.toUri
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Acts as a PlayerUiListener itself so that the four UI lifecycle callbacks coming from JavaScript
 * can be relayed unchanged to the injected playerUiListener.
 */
internal class PlayerWebInterface(
    private val player: Player,
    private val userInterface: UserInterfaceApi,
    private val playerUiListener: PlayerUiListener,
    private val cast: RemoteControlApi,
    scopeProvider: ScopeProvider,
    private val adTracker: AdTracker,
    private val uiConfig: UiConfig.WebUi,
) : PlayerUiListener, Disposable {
    /**
     * Android invokes JavaScript interface methods on a thread other than the main one, so
     * commands that must run on the main thread are launched here; the scope lives until dispose
     * cancels it.
     */
    private val scope = scopeProvider.createMainScope()

    @JavascriptInterface
    override fun uiReady() {
        playerUiListener.uiReady()
    }

    @JavascriptInterface
    override fun onUiManagerInitializationError(error: String) {
        playerUiListener.onUiManagerInitializationError(error)
    }

    @JavascriptInterface
    override fun setUiSizes(
        playerWidth: Double,
        playerHeight: Double,
    ) {
        playerUiListener.setUiSizes(playerWidth, playerHeight)
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        playerUiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    fun getAudio(): String {
        return player.audio.serialize<AudioTrack?>()
    }

    @JavascriptInterface
    fun setAudio(trackId: String) {
        player.setAudio(trackId)
    }

    @JavascriptInterface
    fun getAudioBufferLength(): Double {
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Audio).level
    }

    @JavascriptInterface
    fun getAudioQuality(): String {
        return player.audioQuality.serialize<AudioQuality?>()
    }

    @JavascriptInterface
    fun setAudioQuality(qualityId: String) {
        player.setAudioQuality(qualityId)
    }

    @JavascriptInterface
    fun getAvailableAudio(): String {
        // With no source loaded, the fallback empty list serializes to an empty JSON array instead
        // of null, so the UI always receives a list.
        return (player.source?.availableAudioTracks ?: emptyList<AudioTrack>()).serialize<List<AudioTrack>>()
    }

    @JavascriptInterface
    fun getAvailableAudioQualities(): String {
        return player.availableAudioQualities.serialize<List<AudioQuality>>()
    }

    @JavascriptInterface
    fun getAvailableSubtitles(): String {
        return player.availableSubtitles.serialize<List<SubtitleTrack>>()
    }

    @JavascriptInterface
    fun getAvailableVideoQualities(): String {
        return player.availableVideoQualities.serialize<List<VideoQuality>>()
    }

    @JavascriptInterface
    fun getConfig(): String {
        return player.config.serialize<PlayerConfig>()
    }

    @JavascriptInterface
    fun getCurrentTime(): Double {
        return player.currentTime
    }

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    @JavascriptInterface
    fun getDuration(): Double {
        // Negative durations are clamped, so a reported -1.0 reaches JavaScript as 0.0 and other
        // values pass through unchanged.
        return player.duration.coerceAtLeast(0.0)
    }

    @JavascriptInterface
    fun getMaxTimeShift(): Double {
        return player.maxTimeShift
    }

    @JavascriptInterface
    fun getPlaybackAudioData(): String {
        return player.playbackAudioData.serialize<AudioQuality?>()
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float {
        return player.playbackSpeed
    }

    @JavascriptInterface
    fun getPlaybackVideoData(): String {
        return player.playbackVideoData.serialize<VideoQuality?>()
    }

    @JavascriptInterface
    fun getSource(): String? {
        // A source that is still loading or unloaded is reported to JavaScript as null, even when
        // a source object with a config exists.
        return if (player.source?.loadingState == LoadingState.Loaded) {
            player.source?.config.serialize<SourceConfig?>()
        } else {
            null
        }
    }

    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.vr.isStereo
    }

    @JavascriptInterface
    fun setStereo(enabled: Boolean) {
        player.vr.isStereo = enabled
    }

    @JavascriptInterface
    fun getSubtitle(): String {
        return player.subtitle.serialize<SubtitleTrack?>()
    }

    @JavascriptInterface
    fun setSubtitle(id: String?) {
        player.setSubtitle(id)
    }

    @JavascriptInterface
    fun getThumbnail(time: Double): String {
        // A missing thumbnail passes through let untouched and serializes as JSON null.
        return player.getThumbnail(time)
            ?.let {
                // Only file URIs are rewritten; any other scheme keeps the original thumbnail
                // object.
                return@let if (it.uri.scheme == "file") {
                    // Encode new lines in local file URIs before passing them to JavaScript.
                    val escapedUri =
                        it.uri
                            .toString()
                            .replace("\n", "%0A", false)
                            .toUri()
                    ThumbnailHelper.generateThumbnailWithNewUri(it, escapedUri)
                } else {
                    it
                }
            }
            .serialize<Thumbnail?>()
    }

    @JavascriptInterface
    fun getTimeShift(): Double {
        return player.timeShift
    }

    @JavascriptInterface
    fun getUiConfig(): String {
        // Builds a fresh object on each call with exactly these three keys, so later changes to
        // uiConfig are reflected the next time JavaScript asks.
        return buildJsonObject {
            put("playbackSpeedSelectionEnabled", uiConfig.playbackSpeedSelectionEnabled)
            put("forceSubtitlesIntoViewContainer", uiConfig.forceSubtitlesIntoViewContainer)
            put("uiManagerFactoryFunction", uiConfig.variant.uiManagerFactoryFunction)
        }.toString()
    }

    @JavascriptInterface
    fun getCustomUiConfigOptions(): String {
        // Without custom options JavaScript still gets a parsable empty object rather than null.
        return uiConfig.customOptions ?: "{}"
    }

    @JavascriptInterface
    fun getVideoBufferLength(): Double {
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Video).level
    }

    @JavascriptInterface
    fun getVideoQuality(): String {
        return player.videoQuality.serialize<VideoQuality?>()
    }

    @JavascriptInterface
    fun setVideoQuality(qualityId: String) {
        player.setVideoQuality(qualityId)
    }

    @JavascriptInterface
    fun getViewingDirection(): String {
        return player.vr.viewingDirection
            .serialize<ViewingDirection?>()
    }

    @JavascriptInterface
    fun setViewingDirection(direction: String?) {
        // A null argument clears the viewing direction by setting it to null; otherwise the JSON
        // is decoded into a ViewingDirection first.
        player.vr.viewingDirection = direction?.deserialize<ViewingDirection?>()
    }

    @JavascriptInterface
    fun moveViewingDirection(direction: String?) {
        // A null argument becomes a zero vector, so the call still reaches the VR API but moves
        // the direction by nothing.
        player.vr
            .moveViewingDirection(direction?.deserialize<Vector3>() ?: Vector3(0.0, 0.0, 0.0))
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.viewingDirectionChangeThreshold
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(threshold: Double) {
        player.vr.viewingDirectionChangeThreshold = threshold
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.viewingDirectionChangeEventInterval
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(interval: Double) {
        player.vr.viewingDirectionChangeEventInterval = interval
    }

    @JavascriptInterface
    fun getVolume(): Int {
        return player.volume
    }

    @JavascriptInterface
    fun setVolume(volume: Int) {
        player.volume = volume
    }

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        player.playbackSpeed = speed
    }

    @JavascriptInterface
    fun isCastAvailable(): Boolean {
        return cast.isCastAvailable
    }

    @JavascriptInterface
    fun isCasting(): Boolean {
        return cast.isCasting
    }

    @JavascriptInterface
    fun isFullscreen(): Boolean {
        return userInterface.isFullscreen
    }

    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean {
        return player.vr.isGyroscopeEnabled
    }

    @JavascriptInterface
    fun isLive(): Boolean {
        return player.isLive
    }

    @JavascriptInterface
    fun isMuted(): Boolean {
        return player.isMuted
    }

    @JavascriptInterface
    fun isPaused(): Boolean {
        return player.isPaused
    }

    @JavascriptInterface
    fun isPictureInPicture(): Boolean {
        return userInterface.isPictureInPicture
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.isPictureInPictureAvailable
    }

    @JavascriptInterface
    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    @JavascriptInterface
    fun isStalled(): Boolean {
        return player.isStalled
    }

    @JavascriptInterface
    fun castStop() {
        cast.castStop()
    }

    @JavascriptInterface
    fun castVideo() {
        cast.castVideo()
    }

    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.isGyroscopeEnabled = true
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.isGyroscopeEnabled = false
    }

    @JavascriptInterface
    fun enterFullscreen() {
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    @JavascriptInterface
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    fun pause() {
        // Like play, seek, timeShift and skipAd, this only queues the call on the main scope, so
        // the player state may not have changed yet when JavaScript reads it back immediately
        // afterwards.
        scope.launch { player.pause() }
    }

    @JavascriptInterface
    fun play() {
        scope.launch { player.play() }
    }

    @JavascriptInterface
    fun seek(time: Double) {
        scope.launch { player.seek(time) }
    }

    @JavascriptInterface
    fun timeShift(time: Double) {
        scope.launch { player.timeShift(time) }
    }

    @JavascriptInterface
    fun unmute() {
        player.unmute()
    }

    @JavascriptInterface
    fun skipAd() {
        scope.launch { player.skipAd() }
    }

    @JavascriptInterface
    fun clickThroughUrlOpened(clickThroughUrl: String?) {
        // Runs on the main scope, so reading the current ad and reporting the click happen on the
        // same thread.
        scope.launch {
            // The ad is looked up when the coroutine runs, not when JavaScript made the call, so
            // an ad that ended in between will not match.
            val ad = adTracker.currentAd()
            // Only report the click for the ad that is currently tracked
            if (ad?.clickThroughUrl != clickThroughUrl) {
                // For example, a URL that differs from the tracked ad's URL, or any non-null URL
                // when no ad is tracked, ends the coroutine here without reporting anything.
                return@launch
            }

            // When neither a tracked ad nor a URL is present, both sides are null and the check
            // passes, so the safe call is what keeps that case from reporting anything.
            ad?.clickThroughUrlOpened()
        }
    }

    /**
     * Disposes the ad tracker and cancels the scope. After that, commands launched from JavaScript
     * no longer run, and any that were queued but not yet run are dropped.
     */
    override fun dispose() {
        adTracker.dispose()
        scope.cancel()
    }

    /**
     * The reified type picks the serializer from the declared type, so nullable types like
     * AudioTrack? encode a null receiver as the JSON text null.
     */
    private inline fun <reified T> T.serialize(): String {
        return JsonConverter.webUi.encodeToString<T>(this)
    }

    /**
     * Decoding uses the same webUi configuration as encoding, so values sent back by JavaScript
     * must use the format produced by serialize; malformed JSON makes decodeFromString throw.
     */
    private inline fun <reified T> String.deserialize(): T {
        return JsonConverter.webUi.decodeFromString<T>(this)
    }
}
