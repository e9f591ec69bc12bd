/*
 * Turns the player's finished-download events into analytics HTTP request records and passes them
 * on to registered ad listeners. Building the tracker starts tracking at once: it subscribes
 * itself to the supplied VastAdDetails and attaches downloadFinishedListener to the player. Each
 * event has its request type mapped to the analytics enum. It is then wrapped in an HttpRequest
 * stamped with the current wall-clock time and sent through the private eventListeners registry.
 * subscribe and unsubscribe change only that private registry, not the listeners object given to
 * the constructor.
 */
package analytics

import com.bitmovin.analytics.features.httprequesttracking.HttpRequest
import com.bitmovin.analytics.features.httprequesttracking.HttpRequestType
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType as PlayerHttpRequestType
import app.analytics.listeners.AnalyticsReleaseListener as AdAnalyticsTracker
import app.analytics.ads.AdListenerRegistry
import app.analytics.ads.VastAdDetails
import app.analytics.events.HttpRequestNotification
import app.analytics.listeners.AdListener
import app.analytics.util.AdTimeUtils
import app.util.AppUtils

/**
 * Callers add AdListener instances through subscribe, and those instances receive every
 * notification that downloadFinishedListener builds.
 */
class PlayerAnalyticsTracker(
        val player: Player,
        val listeners: VastAdDetails
) : AdAnalyticsTracker, AdListenerRegistry {
    /**
     * Owned by this tracker and separate from the constructor's listeners object, which only has
     * this tracker added to it.
     */
    private val eventListeners = VastAdDetails()
    /**
     * Kept as a property so that init can pass this same function to player.on. Any Exception is
     * caught and logged, so a mapping or notification failure does not reach the player's event
     * dispatch.
     */
    val downloadFinishedListener = fun(event: SourceEvent.DownloadFinished) {
        try {
            // Maps the listed player request types one to one; any other player type becomes
            // UNKNOWN instead of failing.
            val downloadType = when (event.downloadType) {
                PlayerHttpRequestType.DrmLicenseWidevine -> {
                    HttpRequestType.DRM_LICENSE_WIDEVINE
                }
                PlayerHttpRequestType.MediaThumbnails -> {
                    HttpRequestType.MEDIA_THUMBNAILS
                }
                PlayerHttpRequestType.ManifestHlsMaster -> {
                    HttpRequestType.MANIFEST_HLS_MASTER
                }
                PlayerHttpRequestType.ManifestHlsVariant -> {
                    HttpRequestType.MANIFEST_HLS_VARIANT
                }
                PlayerHttpRequestType.ManifestSmooth -> {
                    HttpRequestType.MANIFEST_SMOOTH
                }
                PlayerHttpRequestType.ManifestDash -> {
                    HttpRequestType.MANIFEST_DASH
                }
                PlayerHttpRequestType.MediaVideo -> {
                    HttpRequestType.MEDIA_VIDEO
                }
                PlayerHttpRequestType.MediaAudio -> {
                    HttpRequestType.MEDIA_AUDIO
                }
                PlayerHttpRequestType.MediaProgressive -> {
                    HttpRequestType.MEDIA_PROGRESSIVE
                }
                PlayerHttpRequestType.MediaSubtitles -> {
                    HttpRequestType.MEDIA_SUBTITLES
                }
                PlayerHttpRequestType.KeyHlsAes -> {
                    HttpRequestType.KEY_HLS_AES
                }
                else -> {
                    HttpRequestType.UNKNOWN
                }
            }
            // The timestamp is taken when the event is handled, not when the download started, and
            // the download time goes through AdTimeUtils.toTimeMs before it is stored.
            val httpRequest =
                    HttpRequest(
                            System.currentTimeMillis(),
                            downloadType,
                            event.url,
                            event.lastRedirectLocation,
                            event.httpStatus,
                            AdTimeUtils.toTimeMs(event.downloadTime),
                            null,
                            event.size,
                            event.isSuccess
                    )
            // Listeners added through subscribe receive this notification; the constructor's
            // listeners object is not notified here.
            eventListeners.notifyListeners(
                    HttpRequestNotification(
                            httpRequest,
                            13
                    )
            )
        } catch (exception: Exception) {
            // The failure is logged and then dropped, so one bad event does not stop later events
            // from being tracked.
            AppUtils.logErrorWithException("w5.d",
                    exception,
                    "Exception occurred in SourceEvent.DownloadFinished")
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so downloadFinishedListener
     * is already assigned when it is handed to player.on.
     */
    init {
        listeners.subscribe(this)
        player.on(SourceEvent.DownloadFinished::class, downloadFinishedListener)
    }

    override fun unsubscribe(listener: Any?) {
        // The cast is non-null, so null or any non-AdListener argument throws instead of being
        // ignored.
        eventListeners.unsubscribe(listener as AdListener)
    }

    override fun subscribe(listener: Any?) {
        // Unlike unsubscribe, the nullable cast lets null through to the registry; a non-null
        // value that is not an AdListener still throws ClassCastException.
        eventListeners.subscribe(listener as AdListener?)
    }
}
