/*
 * Gives one class several unrelated jobs, chosen by the constructor, which sets what the untyped
 * slots target, delegate and metadata hold. The jobs are posting analytics and ad samples as JSON
 * over HTTP, sending a cast launch request, building and dispatching a pointer hit tree, caching a
 * player's video quality, resolving session and per-source metadata, building a settings URL and
 * keeping key maps. Each method casts the slots back to the types its own constructor stored. So
 * it only works on an instance made by that constructor, and on any other instance a cast can
 * fail.
 */
package w8

import adcallbacks.AdResponseCallback

import android.content.Context
import android.net.Uri
import android.util.Log

import appinfo.AppDetails

import arrays.ArrayFills

import backend.Backend
import backend.CallbackBackend
import backend.FailureCallback
import backend.SuccessCallback

import callbacks.ResponseCallback

import cast.CastClient
import cast.LaunchSettings

import castapi.CastListener

import castservice.CastClientConnection
import castservice.CastDeviceController

import collection.LongObjectMap
import collection.LongSets
import collection.ObjectList
import collection.ScatterMaps

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.internal.cast.x_2
import com.google.gson.Gson

import common.CastThreadGuard

import config.AnalyticsConfig
import config.CustomData
import config.DefaultMetadata
import config.LogLevel
import config.RetryPolicy
import config.SourceMetadata

import event.PointerEvents

import helpers.ContainerHelpers

import hover.HitNode

import httpclient.HttpClient
import httpclient.HttpClientBuilder

import input.PointerNodeParent

import layout.Coordinates

import modifier.ModifierNode

import playerconfig.PlayerAnalyticsConfig

import remote.RemoteCall

import tasks.TaskSource

import transport.AnalyticsHttpClient
import transport.LogSettings

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

class AnalyticsSink : CallbackBackend, Backend, RemoteCall {
    /**
     * Holds the main object of whichever role the constructor chose, such as an HTTP client, cast
     * client, device, player, map, app details or coordinates. Delegate and metadata are secondary
     * slots whose types also depend on the constructor, and some constructors leave them null.
     */
    val target: Any?
    var delegate: Any? = null
    var metadata: Any? = null

    /**
     * Cast launch role used by accept: the application id goes to metadata and the launch settings
     * go to delegate, and both are later written into the outgoing parcel.
     */
    constructor(client: CastClient, applicationId: String, launchSettings: LaunchSettings) {
        this.target = client
        this.metadata = applicationId
        this.delegate = launchSettings
    }

    constructor(device: CastDevice, listener: CastListener) {
        CastThreadGuard.checkNotNull(device, "CastDevice parameter cannot be null")
        this.target = device
        this.delegate = listener
    }

    /**
     * Player role: delegate starts null and is filled lazily by getPlaybackQuality.
     */
    constructor(player: Player) {
        this.target = player
    }

    /**
     * Mode 7 builds the three plain maps used by registerKey. Any other value builds the
     * concurrent source map and the two atomic references read by sessionConfig and
     * getSessionConfig.
     */
    constructor(mode: Int) {
        when (mode) {
            7 -> {
                this.target = HashMap<String?, String?>()
                this.delegate = HashMap<String?, String?>()
                this.metadata = HashMap<String?, Int>()
            }

            else -> {
                this.target = ConcurrentHashMap<Source, SourceMetadata>()
                this.delegate = AtomicReference<DefaultMetadata?>(null)
                this.metadata = AtomicReference<PlayerAnalyticsConfig?>(null)
            }
        }
    }

    constructor(context: Context, config: AnalyticsConfig) {
        val httpBackendAddress: String = config.backendUrl
        // The sample URL appends analytics and the ad URL appends analytics/a to the backend path,
        // unencoded. For a backend path /v1 they become /v1/analytics and /v1/analytics/a, which
        // sendSample and sendAdSample post to.
        val backendAddress = Uri.parse(httpBackendAddress).buildUpon().appendEncodedPath("analytics").build().toString()
        this.metadata = backendAddress
        this.delegate = Uri.parse(httpBackendAddress).buildUpon().appendEncodedPath("analytics/a").build().toString()
        val message = String.format("Initialized Analytics HTTP Backend with %s", backendAddress)
        if (LogSettings.level == LogLevel.DEBUG) {
            Log.d("BitmovinBackend", message)
        }
        val client: HttpClient
        // The SHORT_TERM retry policy gets a client that does not retry after connection failures
        // and times out after 15 seconds. Every other policy uses a default HttpClient.
        if (config.retryPolicy == RetryPolicy.SHORT_TERM) {
            val builder = HttpClientBuilder()
            builder.retryOnConnectionFailure = false
            builder.timeout(15L, TimeUnit.SECONDS)
            client = HttpClient(builder)
        } else {
            client = HttpClient()
        }
        this.target = AnalyticsHttpClient(context, client)
    }

    /**
     * Settings URL role: buildSettingsUrl reads the app details from target and uses the fixed
     * host string in metadata as the URL authority, while delegate keeps the coroutine context.
     */
    constructor(appDetails: AppDetails, blockingDispatcher: CoroutineContext) {
        this.target = appDetails
        this.delegate = blockingDispatcher
        this.metadata = "firebase-settings.crashlytics.com"
    }

    constructor(coordinates: Coordinates) {
        this.target = coordinates
        this.delegate = PointerNodeParent(1)
        // Pointer role: delegate is the root of the hit tree and metadata maps a pointer id to the
        // nodes on its path. The map fields start as the shared empty arrays before
        // initializeStorage is called with a capacity from unloadedCapacity.
        val hitNodes = LongObjectMap<ObjectList<HitNode>>()
        hitNodes.controlBytes = ScatterMaps.EMPTY_GROUP
        hitNodes.keys = LongSets.EMPTY_LONG_ARRAY
        hitNodes.values = ContainerHelpers.EMPTY_OBJECTS
        hitNodes.initializeStorage(ScatterMaps.unloadedCapacity(10))
        this.metadata = hitNodes
    }

    companion object {
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(fetcher: AnalyticsSink): URL {
            return URL(
                Uri.Builder()
                    .scheme("https")
                    .authority(fetcher.metadata as String)
                    .appendPath("spi")
                    .appendPath("v2")
                    .appendPath("platforms")
                    .appendPath("android")
                    .appendPath("gmp")
                    .appendPath((fetcher.target as AppDetails).appId)
                    .appendPath("settings").appendQueryParameter(
                        "build_version",
                        (fetcher.target as AppDetails).androidDetails.buildVersion
                    ).appendQueryParameter(
                        "display_version",
                        (fetcher.target as AppDetails).androidDetails.displayVersion
                    ).build().toString()
            )
        }
    }

    /**
     * Calls checkConnected first, then writes the application id and launch settings into a parcel
     * and sends a one-way transaction. Only after sending does it record taskSource as the pending
     * launch task.
     */
    override fun accept(client: Any?, task: Any?) {
        val connection = client as CastClientConnection
        val taskSource = task as TaskSource?
        val castClient = target as CastClient
        castClient.checkConnected()
        val controller = connection.getService() as CastDeviceController
        val parcel = controller.obtainParcel()
        parcel.writeString(metadata as String?)
        x_2.c(parcel, delegate as LaunchSettings?)
        controller.transactOneway(parcel, 13)
        // Only one launch task is kept: a still-pending earlier task is failed with a status code
        // before the new one replaces it. The lock keeps that check and swap together for every
        // holder of launchLock.
        synchronized(castClient.launchLock) {
            if (castClient.launchTask != null) {
                castClient.failLaunch(2477)
            }
            castClient.launchTask = taskSource
        }
    }

    /**
     * Records the path of modifier nodes hit by one pointer into the tree under the root, reusing
     * existing nodes along the longest matching prefix. It stores that path under pointerId in the
     * map. With pruneOthers, each root child then gets removeInvalidPointers with every stored key
     * and its node list.
     */
    fun dispatchUpdates(pointerId: Long, input: List<*>, pruneOthers: Boolean) {
        val root = delegate as PointerNodeParent
        val hitNodes = metadata as LongObjectMap<ObjectList<HitNode>>

        // Clear the map of hit nodes
        hitNodes.size = 0
        // The shared empty group is skipped so that the shared array is never written.
        if (hitNodes.controlBytes !== ScatterMaps.EMPTY_GROUP) {
            ArrayFills.fillEmpty(hitNodes.controlBytes)
            val groups = hitNodes.controlBytes
            val capacity = hitNodes.capacity
            val groupIndex = capacity shr 3
            // Sets the byte at index capacity, just past the last slot, to all ones. For capacity
            // 15 that is word 15 shr 3 = 1, at bit offset (15 and 7) shl 3 = 56.
            groups[groupIndex] = groups[groupIndex] or (255L shl ((capacity and 7) shl 3))
        }
        // Nulls the stored lists so old paths are no longer referenced; keys are left untouched.
        hitNodes.values.fill(null, 0, hitNodes.capacity)
        // With size now 0, the whole load-based capacity is available again for the inserts below.
        hitNodes.growthLimit = ScatterMaps.loadedCapacity(hitNodes.capacity) - hitNodes.size

        val length = input.size
        var parent: PointerNodeParent = root
        var merging = true
        // While merging, each node is looked up by modifier node among the current parent's
        // children and reused. The first miss turns merging off, and every later node is created
        // fresh under the previous one. For an existing root→A→B and input [A, D, B], A is reused,
        // D is new under A, and B is new under D rather than the old B.
        for (index in 0 until length) {
            val modifierNode = input[index] as ModifierNode
            var node: HitNode? = null
            if (merging) {
                val children = parent.children
                val count = children.size
                for (childIndex in 0 until count) {
                    val child = children.content[childIndex] as HitNode
                    if (child.modifierNode == modifierNode) {
                        node = child
                        break
                    }
                }
                if (node != null) {
                    node.isReused = true
                    node.pointerIds.add(pointerId)
                    var nodes = hitNodes.get(pointerId)
                    if (nodes == null) {
                        nodes = ObjectList()
                        hitNodes.set(pointerId, nodes)
                    }
                    nodes.add(node)
                } else {
                    merging = false
                }
            }
            if (node == null) {
                node = HitNode(modifierNode)
                node.pointerIds.add(pointerId)
                var nodes = hitNodes.get(pointerId)
                if (nodes == null) {
                    nodes = ObjectList()
                    hitNodes.set(pointerId, nodes)
                }
                nodes.add(node)
                // New nodes are attached to the current parent, so the created chain follows the
                // order of input.
                parent.children.add(node)
            }
            parent = node
        }

        // Without pruneOthers the call ends with the new path recorded and nothing removed.
        if (!pruneOthers) {
            return
        }

        // For every stored pointer id, let the root's children drop what no longer hits
        val keys = hitNodes.keys
        val values = hitNodes.values
        val groups = hitNodes.controlBytes
        // lastIndex is the second-to-last word of controlBytes, so the final word is never
        // scanned. With fewer than two words, nothing is scanned.
        val lastIndex = groups.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = groups[groupIndex]
                // A word is skipped only when each of its eight bytes has the high bit set and the
                // lowest bit clear; otherwise its bytes are walked one by one.
                if (group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Scans 8 slots per word except the last, which scans 7. For groupIndex below
                    // lastIndex the inverted negative difference shifted by 31 is 0, and for
                    // groupIndex equal to lastIndex it is 1.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A byte below 128 marks an occupied slot. After the clear at the top,
                        // only the entry for this call's pointerId can be occupied.
                        if ((group and 0xFFL) < 128L) {
                            val slotIndex = (groupIndex shl 3) + slot
                            val key = keys[slotIndex]
                            val nodes = values[slotIndex] as ObjectList<HitNode>
                            val children = root.children
                            val count = children.size
                            for (childIndex in 0 until count) {
                                (children.content[childIndex] as HitNode).removeInvalidPointers(key, nodes)
                            }
                        }
                        group = group shr 8
                    }
                    // A 7-slot scan only happens on the last word, so it ends the walk.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Compares bitrate, codec, height and width with the cached playback quality. It returns false
     * when both are null, and true when only one is null, unless every compared field of the other
     * is null too.
     */
    fun isQualityChanged(quality: VideoQuality?): Boolean {
        return !(quality?.bitrate == getPlaybackQuality()?.bitrate &&
                quality?.codec == getPlaybackQuality()?.codec &&
                quality?.height == getPlaybackQuality()?.height &&
                quality?.width == getPlaybackQuality()?.width)
    }

    /**
     * Builds the hit cache for the event, runs the main pass over every root child, then the final
     * pass, then cleans up hits. It returns true if any child reported dispatch in either pass.
     */
    fun processSample(event: PointerEvents, isInBounds: Boolean): Boolean {
        val root = delegate as PointerNodeParent
        val built = root.buildCache(event.changes, target as Coordinates, event, isInBounds)
        val handled = false
        // When the cache is not built, neither pass runs and cleanUpHits is not called.
        if (!built) {
            return false
        }
        val children = root.children
        var dispatched = false
        val count = children.size
        for (index in 0 until count) {
            // The dispatch call sits before || so every child is dispatched even after an earlier
            // one returned true; the final pass below follows the same rule.
            dispatched = (children.content[index] as HitNode).dispatchMain(event, isInBounds) || dispatched
        }
        var finalDispatched = false
        val finalCount = children.size
        for (index in 0 until finalCount) {
            finalDispatched = (children.content[index] as HitNode).dispatchFinal(event) || finalDispatched
        }
        // Runs only after both passes, so cleanup never happens before every child has seen the
        // final pass.
        root.cleanUpHits(event)
        if (finalDispatched || dispatched) {
            return true
        }
        return handled
    }

    /**
     * Logs a summary at DEBUG level, serializes the whole EventData with Gson and posts it to the
     * sample URL in metadata, passing ssaiRelatedSample with the request.
     */
    override fun sendSample(eventData: EventData, successCallback: SuccessCallback?, failureCallback: FailureCallback?) {
        // Locale.US keeps the %d values in ASCII digits whatever the device locale.
        val message = String.format(
            Locale.US,
            "Sending sample: %s (state: %s, videoId: %s, startupTime: %d, videoStartupTime: %d, buffered: %d, audioLanguage: %s)",
            eventData.impressionId,
            eventData.state,
            eventData.videoId,
            eventData.startupTime,
            eventData.videoStartupTime,
            eventData.buffered,
            eventData.audioLanguage
        )
        if (LogSettings.level == LogLevel.DEBUG) {
            Log.d("BitmovinBackend", message)
        }

        val json = Gson().toJson(eventData)
        val callback = ResponseCallback(12, failureCallback, successCallback)
        val ssaiRelatedSample = eventData.ssaiRelatedSample
        (target as AnalyticsHttpClient).post(metadata as String, json, callback, ssaiRelatedSample)
    }

    /**
     * Works like sendSample for ad data but posts to the ad URL in delegate. The flag sent with
     * the request is true only when adType equals 2.
     */
    override fun sendAdSample(eventData: AdEventData, successCallback: SuccessCallback?, failureCallback: FailureCallback?) {
        val message = String.format(
            "Sending ad sample: %s (videoImpressionId: %s, adImpressionId: %s)",
            eventData.adImpressionId,
            eventData.videoImpressionId,
            eventData.adImpressionId
        )
        if (LogSettings.level == LogLevel.DEBUG) {
            Log.d("BitmovinBackend", message)
        }
        val adType = eventData.adType
        val isServerSide = adType == 2
        val json = Gson().toJson(eventData)
        val callback = AdResponseCallback(16, failureCallback, successCallback)
        (target as AnalyticsHttpClient).post(delegate as String, json, callback, isServerSide)
    }

    /**
     * Caches the first non-null playbackVideoData in delegate. While the player returns null, each
     * call asks again; once a value is cached, it is returned without asking the player again.
     */
    fun getPlaybackQuality(): VideoQuality? {
        if ((delegate as VideoQuality?) == null) {
            delegate = (target as Player).playbackVideoData
        }
        return delegate as VideoQuality?
    }

    /**
     * Sends the sample without success or failure callbacks.
     */
    override fun send(data: EventData) {
        sendSample(data, null, null)
    }

    /**
     * Prefers a DefaultMetadata already set in the reference in delegate. Otherwise it builds one
     * from the player config in metadata, copying customData1 to customData30, experimentName,
     * cdnProvider and customUserId. With neither it returns an empty DefaultMetadata. The built
     * value is not stored, so each call builds it again.
     */
    val sessionConfig: DefaultMetadata
        get() {
            val current = (delegate as AtomicReference<DefaultMetadata?>).get()
            if (current != null) {
                return current
            }
            val config = (metadata as AtomicReference<PlayerAnalyticsConfig?>).get()
            if (config != null) {
                val customData1 = config.customData1
                val customData2 = config.customData2
                val customData3 = config.customData3
                val customData4 = config.customData4
                val customData5 = config.customData5
                val customData6 = config.customData6
                val customData7 = config.customData7
                val customData8 = config.customData8
                val customData9 = config.customData9
                val customData10 = config.customData10
                val customData11 = config.customData11
                val customData12 = config.customData12
                val customData13 = config.customData13
                val customData14 = config.customData14
                val customData15 = config.customData15
                val customData16 = config.customData16
                val customData17 = config.customData17
                val customData18 = config.customData18
                val customData19 = config.customData19
                val customData20 = config.customData20
                val customData21 = config.customData21
                val customData22 = config.customData22
                val customData23 = config.customData23
                val customData24 = config.customData24
                val customData25 = config.customData25
                val customData26 = config.customData26
                val customData27 = config.customData27
                val customData28 = config.customData28
                val customData29 = config.customData29
                val customData30 = config.customData30
                val experimentName = config.experimentName
                val customData = CustomData(
                    customData1,
                    customData2,
                    customData3,
                    customData4,
                    customData5,
                    customData6,
                    customData7,
                    customData8,
                    customData9,
                    customData10,
                    customData11,
                    customData12,
                    customData13,
                    customData14,
                    customData15,
                    customData16,
                    customData17,
                    customData18,
                    customData19,
                    customData20,
                    customData21,
                    customData22,
                    customData23,
                    customData24,
                    customData25,
                    customData26,
                    customData27,
                    customData28,
                    customData29,
                    customData30,
                    experimentName
                )
                val cdnProvider = config.cdnProvider
                val customUserId = config.customUserId
                return DefaultMetadata(cdnProvider, customUserId, customData)
            }
            return DefaultMetadata()
        }

    /**
     * Merges the stored metadata for source with the player config: fields set on the source win
     * and null ones fall back to the config. For example, a source without a title under a config
     * titled T yields title T. With no config, the stored entry is returned and may be null; with
     * a config, the result is never null.
     */
    fun getSessionConfig(source: Source): SourceMetadata? {
        var sourceMetadata = (target as ConcurrentHashMap<Source, SourceMetadata>)[source]
        val config = (metadata as AtomicReference<PlayerAnalyticsConfig?>).get()
        if (config != null) {
            val title = config.title
            val videoId = config.videoId
            val cdnProvider = config.cdnProvider
            val path = config.path
            val isLive = config.isLive
            val emptyCustomData = CustomData()
            if (sourceMetadata == null) {
                // Falls back to a default SourceMetadata so the merge below always has an object
                // to read.
                sourceMetadata = SourceMetadata()
            }
            return SourceMetadata(
                sourceMetadata.title ?: title,
                sourceMetadata.videoId ?: videoId,
                sourceMetadata.cdnProvider ?: cdnProvider,
                sourceMetadata.path ?: path,
                sourceMetadata.isLive ?: isLive,
                io.sentry.config.a_2.x0(sourceMetadata.customData, emptyCustomData)
            )
        }
        return sourceMetadata
    }

    /**
     * Writes key to mappedKey in target, mappedKey back to key in delegate, and key to value in
     * metadata. Registering the same key again overwrites its forward and value entries, while the
     * reverse entry for its earlier mappedKey stays.
     */
    fun registerKey(value: Int, key: String?, mappedKey: String?) {
        (this.target as HashMap<String?, String?>).put(key, mappedKey)
        (this.delegate as HashMap<String?, String?>).put(mappedKey, key)
        (this.metadata as HashMap<String?, Int>).put(key, value)
    }

    /**
     * Sends the ad sample without success or failure callbacks.
     */
    override fun sendAd(eventData: AdEventData) {
        sendAdSample(eventData, null, null)
    }
}
