/*
 * Hosts a Bitmovin player inside a FrameLayout and loads either an on-demand episode or a live
 * stream into it. An episode load first fetches the episode's playlist from the TVThek service. It
 * then rebuilds the player with its analytics config and optional extension, puts a new web-UI
 * player view on top of that player, and loads a source built from the stream, DRM, subtitle,
 * poster and thumbnail URLs. Every load discards the previous player and view instead of reusing
 * them. Source errors come back through tryRecoveryOrPublishError, which may reload the same
 * source config. setListener must run before a load, because the player view reads its message
 * handler when it is built.
 */
package app.taldelor

import app.R
import app.activity.HostActivity
import app.analytics.AnalyticsLicense
import app.analytics.AnalyticsMetadata
import app.analytics.AnalyticsSettings
import app.analytics.LogLevel
import app.analytics.RetryPolicy
import app.api.TVThekAPI
import app.common.DefaultFullscreenHandler
import app.common.Logger
import app.config.JsonPutHelper
import app.drm.DrmSchemes
import app.environment.ApiEnvironment
import app.service.TVThekService
import app.session.SessionLogger
import app.labels.Labeled
import android.graphics.Color
import android.media.MediaDrm
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.source.BehindLiveWindowException
import at.orf.tvthekapi.exceptions.TVthekServiceException
import at.orf.videoplayer.JavascriptBridge
import at.orf.videoplayer.TaldeLorPlayerException
import at.orf.videoplayer.config.TaldeLorConfig
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.ui.CustomMessageHandler
import com.cyvinex.s2s.bitmovinplayer.BitmovinplayerExtension
import com.cyvinex.s2s.s2sExtension.ContentMetadata
import com.cyvinex.s2s.s2sagent.S2SConfig
import com.google.gson.Gson
import io.sentry.util.g_2
import java.util.concurrent.CancellationException

/**
 * setupExtension casts context to LifecycleOwner, so the extension is only built when the host
 * activity implements that interface; a failed cast ends up in createPlayer's catch.
 */
class TaldeLorPlayerView(
    context: HostActivity,
    private val config: TaldeLorConfig?,
    private val castEnabled: Boolean,
    private val logger: Logger,
    private val errorReporter: g_2,
) : FrameLayout(context) {
    /**
     * Replaced on each createPlayer call and null until the first episode or live load; loadSource
     * checks for that.
     */
    private var player: Player? = null
    var playerView: PlayerView? = null
    private var customMessageHandler: CustomMessageHandler? = null
    var activity: HostActivity? = null
    private var bitmovinPlayerExtension: BitmovinplayerExtension? = null
    /**
     * Computed once per view and reused as analytics customData5 and as the "playerid" attribute,
     * so both report the same value across reloads.
     */
    private val playerId by lazy { generatePlayerId() }
    /**
     * Runs during property initialization, after the FrameLayout constructor has set context.
     */
    private val loadingLayout = setupLoadingLayout()
    private val fullscreenHandler = DefaultFullscreenHandler()
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // If activity is null, the comparison with false fails, so nothing is paused;
                // playback keeps running while in picture-in-picture.
                if (player?.isPlaying == true && activity?.isInPictureInPictureMode == false) {
                    player?.pause()
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                // Resumes only when picture-in-picture support is off; with it on, playback stays
                // as the user left it.
                if (!supportPictureInPicture && player?.isPaused == true) {
                    player?.play()
                }
            }

            else -> {}
        }
    }

    var supportPictureInPicture = false

    var lifecycle: Lifecycle? = null
        set(value) {
            // The observer is removed from the old lifecycle before it is added to the new one, so
            // it is never registered twice; assigning null only detaches it.
            field?.removeObserver(lifecycleObserver)
            value?.addObserver(lifecycleObserver)
            field = value
        }

    val fullscreenEnabled = true

    init {
        // Added first, so player views later inserted at index 0 sit below it, and when visible it
        // covers the player.
        addView(loadingLayout)
        loadingLayout.visibility = GONE

        // Writes to a shared singleton, so every new view sets these values again on the same
        // instance.
        val tvThekApi = TVThekAPI.getInstance()
        tvThekApi.api = "v4.3"
        tvThekApi.secondary = ApiEnvironment.LIVE
    }

    private fun setupLoadingLayout(): LinearLayout {
        return LinearLayout(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
            layoutParams = params
            setBackgroundColor(Color.BLACK)

            addView(TextView(context).apply {
                text = context.getString(R.string.loading)
                setTextColor(Color.WHITE)
            })
            gravity = Gravity.CENTER
        }
    }

    /**
     * If labelSet is not a Labeled, bitmovinPlayerExtension stays null and later setParameters
     * calls are skipped by the safe call. Requires a non-null player, which is why it runs right
     * after the Player is created.
     */
    private fun setupExtension() {
        val extKit = TaldeLorKit.getInstance()
        val labeled = extKit.labelSet
        if (labeled is Labeled) {
            val s2SConfig =
                S2SConfig(labeled.league, labeled.homeTeam)
            val contentMetadata = ContentMetadata(HashMap())
            bitmovinPlayerExtension =
                BitmovinplayerExtension(
                    player!!,
                    s2SConfig,
                    contentMetadata,
                    context,
                    context as LifecycleOwner,
                )
        }
    }

    /**
     * Tears down the current view and player, then builds new ones in order: the player, the
     * extension wrapping it, the view bound to it, and the picture-in-picture handler set on that
     * view. Any exception in this chain goes to errorReporter.a, and the fields stay as far as
     * they got.
     */
    private fun createPlayer(
        assetType: String?,
        twoChannelAudio: Boolean,
        audioDescription: Boolean,
        episodeId: String?,
        channel: String?,
    ) {
        try {
            val analyticsPlayerConfig: AnalyticsPlayerConfig =
                if (JsonPutHelper.current().analyticsEnabled)
                    // Episode id and channel go into customData1 and customData2, the asset type
                    // into contentType; for example, a live load sends "live", an empty episode id
                    // and "kidstv".
                    AnalyticsPlayerConfig.Enabled(
                        AnalyticsLicense(
                            key = JsonPutHelper.current().analyticsKey,
                            disableQuartileHeartbeat = false,
                            disableHearbeatWhilePlayerPreloading = false,
                            retryPolicy = RetryPolicy.NO_RETRY,
                            ingressUrl = "https://analytics-ingress-global.bitmovin.com/",
                            logLevel = LogLevel.ERROR,
                            enableOlaMetrics = false,
                        ),
                        AnalyticsSettings(
                            analyticsMetadata = AnalyticsMetadata(
                                customData5 = playerId,
                                contentType = assetType,
                                customData1 = episodeId,
                                customData2 = channel,
                            )
                        )
                    )
                else AnalyticsPlayerConfig.Disabled


            // The old view is destroyed before its player, and the extension is dropped because it
            // wraps the old player.
            playerView?.onDestroy()
            player?.destroy()
            bitmovinPlayerExtension = null
            player = Player(
                context,
                PlayerConfig(
                    playbackConfig = PlaybackConfig(
                        isAutoplayEnabled = false,
                        isMuted = false,
                        isTimeShiftEnabled = true,
                    ),
                ),
                analyticsPlayerConfig
            )
            setupExtension()

            createPlayerView(twoChannelAudio, audioDescription)

            // Without an activity, the view gets no picture-in-picture handler.
            if (activity != null && player != null) {
                val pipHandler = PlayerPictureInPictureHandler(activity!!, player!!)
                playerView?.setPictureInPictureHandler(pipHandler)
            }
        } catch (ex: Exception) {
            errorReporter.a(ex)
        }
    }

    private fun createPlayerView(twoChannelAudio: Boolean, audioDescription: Boolean) {
        playerView?.let { removeView(it) }
        // The menu is hidden only when neither audio option exists; for example, twoChannelAudio
        // false and audioDescription true gives false, so the menu stays. This writes into the
        // shared config object before it is serialized below.
        config?.hideAudioTrackSelectMenu = !twoChannelAudio && !audioDescription

        val configJson = Gson().toJson(config)
        val jsUrl = JsonPutHelper.current().uiJs
        val cssUrl = JsonPutHelper.current().uiCss
        // The serialized config is nested under the "oon" key and passed to the web UI as its
        // metadata string.
        val json = "{\"oon\": $configJson}"
        playerView = PlayerView(
            context,
            player,
            PlayerViewConfig(
                uiConfig = UiConfig.WebUi(
                    webUiCss = cssUrl,
                    webUiJs = jsUrl,
                    metadata = json,
                )
            )
        ).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            keepScreenOn = true
            if (castEnabled && JsonPutHelper.current().castAvailable) {
                BitmovinCastManager.getInstance().updateContext(context)
            }
            if (fullscreenEnabled) {
                fullscreenHandler = this@TaldeLorPlayerView.fullscreenHandler
            }
            // Read when the view is created, so a listener set through setListener later only
            // reaches views built after that call.
            customMessageHandler = this@TaldeLorPlayerView.customMessageHandler
            // Index 0 keeps the loading layout above the player view.
            this@TaldeLorPlayerView.addView(this, 0)
        }
    }

    private fun loadSource(sourceConfig: SourceConfig) {
        if (player == null) {
            SessionLogger.error(logger, "Invalid state while trying to start playback. Player is null.", null)
            return
        }
        val source = Source(sourceConfig)
        // The error handler moves from the previous source to the new one before load, so errors
        // raised while loading are also caught.
        player!!.source?.off(::tryRecoveryOrPublishError)
        source.on(SourceEvent.Error::class, ::tryRecoveryOrPublishError)
        player!!.load(source)
    }

    private fun tryRecoveryOrPublishError(sourceErrorEvent: SourceEvent.Error) {
        val currentSourceConfig = player?.source?.config
        val previousPlayer = player
        val innerException = sourceErrorEvent.data as? Throwable

        // Only BehindLiveWindowException is recovered, by reloading the current source config and
        // playing again. Every other source error, and this one when no source or player is left,
        // goes to the error reporter wrapped in TaldeLorPlayerException.
        if (innerException is BehindLiveWindowException && currentSourceConfig != null && previousPlayer != null) {
            SessionLogger.info(
                logger,
                "Trying to recover from BehindLiveWindowException. Reloading active player source."
            )
            // Goes through loadSource, which builds a fresh Source from the same config and moves
            // the error handler onto it.
            loadSource(currentSourceConfig)
            previousPlayer.play()
        } else {
            val errorMessage =
                "Bitmovin source error ${sourceErrorEvent.code.name}: ${sourceErrorEvent.message}"
            val wrappedException = TaldeLorPlayerException(errorMessage, innerException)

            errorReporter.a(wrappedException)
        }
    }

    /**
     * Sets the video to play.
     */
    suspend fun loadEpisode(id: String) {
        // Hidden at the start, so an overlay shown by an earlier kill-date error does not persist
        // into this load.
        loadingLayout.visibility = GONE
        try {
            val v4API = TVThekService.getInstance()
            val video = v4API.getPlaylistForEpisode(id)
            SessionLogger.info(logger, "Got episode: $video")
            // Only the dash source whose quality key matches "QXA" (any case) is used; without
            // one, videoName is null.
            val videoName = video.sources.dash.find {
                it.qualityKey.equals("QXA", ignoreCase = true)
            }?.src
            val manifests = video.embedded.image.publicUrls

            // Only the first segment's ssa decides whether analytics metadata is sent; with no
            // segments, the player is created without it.
            val segment = video.embedded.segments.firstOrNull()
            val ssa = segment?.ssa
            SessionLogger.info(logger, "Setting content metadata: $ssa")
            if (ssa == null) {
                SessionLogger.info(logger, "Creating player without analytics metadata.")
                createPlayer(
                    null,
                    video.twoChannelAudio,
                    video.audioDescriptionServiceAvailable,
                    null,
                    null,
                )
            } else {
                SessionLogger.info(
                    logger,
                    "Creating player with analytics metadata."
                )
                val assetType = ssa.clipType

                createPlayer(
                    assetType,
                    video.twoChannelAudio,
                    video.audioDescriptionServiceAvailable,
                    ssa.episodeId.toString(),
                    ssa.channel,
                )

                // Numeric ids and durations are turned into strings; playerid matches the
                // analytics customData5 value.
                val attributes = hashMapOf(
                    "cliptype" to ssa.clipType,
                    "videoid" to ssa.videoId.toString(),
                    "videopartid" to ssa.videoPartId,
                    "videocategory" to ssa.videoCategory,
                    "videotitle" to ssa.videoTitle,
                    "videoduration" to ssa.videoDuration,
                    "episodeduration" to ssa.episodeDuration.toString(),
                    "episodeid" to ssa.episodeId.toString(),
                    "airdate" to ssa.airdate,
                    "programname" to ssa.programName,
                    "channel" to ssa.channel,
                    "clipreleasetime" to ssa.clipReleaseTime,
                    "videoname" to videoName,
                    "clipquality" to "QXA",
                    "playerid" to playerId,
                    "deviceid" to "app-android",
                )
                val contentMetadata = ContentMetadata(attributes)
                bitmovinPlayerExtension?.setParameters(contentMetadata)
            }

            // The player and view were already rebuilt above, so with no QXA source the new player
            // stays empty.
            if (videoName != null) {
                val drmUrl =
                    "https://drm.example/acquire-license/widevine?BrandGuid=YOUR_BRAND_GUID&userToken=${video.drmToken}"
                val captionUrl = video.embedded.subtitle?.vttUrl
                val scrubPreviewUrl = video.spriteSources?.high?.vtt
                loadStream(videoName, drmUrl, captionUrl, manifests?.player?.url, scrubPreviewUrl)
            } else {
                SessionLogger.error(logger, "There was no QXA dash video source; Can't start episode.", null)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: TVthekServiceException) {
            SessionLogger.error(logger, "TVthekServiceException while fetching video sources.", ex)
            // Only a kill-date error shows the loading layout; every other service error is just
            // logged.
            when (ex) {
                is TVthekServiceException.VideoKillDateExceededException -> {
                    loadingLayout.visibility = VISIBLE
                }
            }
        } catch (ex: Exception) {
            SessionLogger.error(logger, "Error occurred while fetching video sources.", ex )
        }
    }

    private fun loadStream(
        streamUrl: String,
        drmUrl: String?,
        captionUrl: String?,
        imageUrl: String?,
        scrubPreviewUrl: String?,
    ) {
        // Each optional part is attached only when its URL is non-null.
        val sourceConfig = SourceConfig.fromUrl(streamUrl)
        // Widevine is configured only if the device supports the scheme; otherwise the source
        // loads with no DRM config.
        if(drmUrl != null && MediaDrm.isCryptoSchemeSupported(DrmSchemes.WIDEVINE))
            sourceConfig.drmConfig = WidevineConfig(drmUrl)
        if(captionUrl != null)
            sourceConfig.addSubtitleTrack(SubtitleTrack(captionUrl))
        if(imageUrl != null)
            sourceConfig.setPosterImage(imageUrl, false)
        if(scrubPreviewUrl != null)
            sourceConfig.thumbnailTrack = ThumbnailTrack(scrubPreviewUrl)

        loadSource(sourceConfig)
    }

    suspend fun loadLiveStream() {
        try {
            val v4API = TVThekService.getInstance()

            // The token is fetched before createPlayer, so if fetching fails the current player
            // and view are left untouched.
            val drmToken = v4API.getDrmToken()
            createPlayer("live", false, false, "", "kidstv")
            // Same attribute keys as an episode load, limited to those a live stream has;
            // videoname is the stream URL.
            val attributes = hashMapOf(
                "channel" to "kidstv",
                "cliptype" to "live",
                "videoname" to liveStreamUrl,
                "clipquality" to "QXA",
                "deviceid" to "app-android",
                "playerid" to playerId,
            )
            val metadata = ContentMetadata(attributes)
            bitmovinPlayerExtension?.setParameters(metadata)

            loadStream(
                liveStreamUrl,
                "https://drm.example/acquire-license/widevine?BrandGuid=YOUR_BRAND_GUID&userToken=$drmToken",
                null, null,
                null
            )
        } catch (ex: Exception) {
            errorReporter.a(ex)
        }
    }

    /**
     * Subscribe the player to the JavaScript event bus
     */
    fun setListener(listener: VideoPlayerListener) {
        // One listener serves both the JavaScript bridge and the fullscreen handler.
        customMessageHandler = CustomMessageHandler(JavascriptBridge(listener, this))
        fullscreenHandler.listener = listener


    }
}
