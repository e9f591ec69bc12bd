/*
 * Adapts one delegate object to many unrelated interfaces: reflection descriptor visitors, HTTP
 * query encoding and response decoding, media playback callbacks, JSON object construction,
 * settings loading, ad wrapper resolution and episode fetching. Every behaviour reads the single
 * mutable delegate field and casts it to the type that method needs. An instance therefore only
 * works for the methods that match what it was built with, and any other call fails with
 * ClassCastException. The int constructor picks the delegate by a kind code, and kind 9 assembles
 * a complete HTTP-backed episode service. Some methods chain together: formatTrackLabel builds on
 * buildRoleLabel and joinLabels, the visitor routes constructors, getters and setters to
 * visitFunction, and the scope-map methods keep each key mapped to one scope or to a set of
 * scopes.
 */
package app.adapters

import accessibility.ViewCommand
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.d0_2
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.RendererCapabilitiesList
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaPeriod
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import api.Environment
import api.EpisodeService
import at.orf.tvthekapi.LocaleDateTimeAdapter
import at.orf.tvthekapi.exceptions.TVthekServiceException
import at.orf.tvthekapi.models.LivestreamDrmToken
import at.orf.tvthekapi.models.TVthekEpisode
import at.orf.tvthekapi.models.TVthekSpriteSourcesAdapter
import callbacks.StateLoadCallback
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.RuntimeJsonMappingException
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken
import common.CrashReportScheduler
import app.media.DispatchHolder
import common.ReportController
import common.StreamUtils
import config.TransformStrategy
import converter.JsonConverterFactory
import codec.CodecUtils
import app.util.AppUtils
import creation.CreationExtras
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.GetterDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageViewDescriptor
import descriptors.PropertyDescriptor
import descriptors.ReceiverParameterDescriptor
import descriptors.SetterDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.ValueParameterDescriptor
import app.ui.overview.OrientationHelper
import fontloading.FontLoader
import functions.ItemConsumer
import http.HttpClient
import http.HttpClientBuilder
import http.ServiceBuilder
import httputil.Durations
import interceptors.RequestInterceptor
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.time.Clock
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import java.util.stream.Collectors
import json.AdapterFactories
import json.JsonMapper
import jsonsetup.JsonConfigBuilder
import kotlin.NoWhenBranchMatchedException
import kotlinx.datetime.DateTimeArithmeticException
import lazyresolve.TypeAliasDescriptor
import listutil.CollectionJoiner
import listutil.ListBuilders
import lookup.LookupResult
import mainthread.MainSchedulers
import media.Format2
import media.MediaTrackGroup
import mediaui.ComponentListener
import mediautil.Assertions
import mediautil.Util
import metadata.MetadataVersion
import names.ClassIdentifier
import org.json.JSONObject
import outcome.Failure
import outcome.Success
import app.query.QueryParams
import querymap.ObjectQueryEncoder
import reflection.DeclarationContainer
import reflection.FunctionReference
import reflection.MutablePropertyReference0
import reflection.MutablePropertyReference1
import reflection.MutablePropertyReference2
import reflection.PropertyReference0
import reflection.PropertyReference1
import reflection.PropertyReference2
import reflecterror.ReflectionInternalError
import app.ui.kids.KidsUiUtils
import resolve.DescriptorVisitor
import resolve.FunctionDescriptor
import restclient.Bibliothek
import restclient.ClientUtil
import restclient.FieldValueMapper
import restclient.HttpResponse
import restclient.QueryFilters
import restclient.QueryFunctions
import restclient.QueryKeyMapper
import restclient.ResponseDecoder
import restclient.TypeUtils
import runtime.ComposerKt
import runtime.EmptySlot
import runtime.ObservableState
import scatter.ScatterDefaults
import scatter.ScatterMutableMap
import scatter.ScatterMutableSet
import settings.AppSettings
import settings.SettingsTransform
import statevalues.FixedState
import strings.StringUtils
import support.DimensionConverter
import support.EllipsisMeasure
import tasks.PendingTask
import tasks.TaskContinuation
import timeutil.LocalTimestamp
import timeutil.TimeZoneInfo
import timeutil.TimeZones
import timeutil.UtcClock
import app.tracking.ClearProofLifecycleTask
import app.tracking.ClearProofToken
import app.vast.model.SequencedAd
import app.vast.model.Wrapper
import vasterrors.LinearErrorType
import vastparse.VastDocument
import viewsupport.ViewSupport

/**
 * The public, mutable delegate is the only state, and each overridden interface method below casts
 * it to a different concrete type, so one instance answers only the interface its delegate was
 * chosen for.
 */
class MultiAdapter(var delegate: Any?) :
    TaskContinuation,
    ItemConsumer,
    DescriptorVisitor,
    ObjectQueryEncoder,
    ResponseDecoder,
    HlsDataSourceFactory,
    androidx.media3.exoplayer.hls.t_2,
    RendererCapabilitiesList,
    androidx.media3.exoplayer.video.C_2,
    ObjectConstructor<Any>,
    com.google.gson.s,
    com.google.gson.m_2,
    ComponentListener,
    ViewCommand {

    /**
     * Starts with a null delegate, then replaces it by kind: 2 and the fallback give transform
     * strategies, 7 an empty scatter map for the scope methods, 10 the RFC 1123 formatter, 12 a
     * concurrent map for encode's per-class cache, 21 another adapter whose own delegate is a
     * pending task, 22 a pending task, and 9 an episode service.
     */
    constructor(kind: Int) : this(null) {
        delegate = when (kind) {
            2 -> TransformStrategy(12)
            7 -> { val emptyGroup = ScatterDefaults.emptyGroup; ScatterMutableMap() }
            10 -> { val f = DateTimeFormatter.RFC_1123_DATE_TIME; ClientUtil.checkNotNull(f, "dateTimeFormatter"); f }
            12 -> ConcurrentHashMap<Any, Any>()
            21 -> MultiAdapter(22)
            22 -> PendingTask()
            // Builds the HTTP stack in order: a client with a request interceptor and 60 second
            // request and connect timeouts, a JSON mapper that knows the sprite-source and
            // date-time adapters, then a service builder whose base URL comes from the shared
            // holder.
            9 -> {
                val clientBuilder = HttpClientBuilder()
                val interceptor = RequestInterceptor(1)
                clientBuilder.interceptors.add(interceptor)
                val unit = TimeUnit.SECONDS
                clientBuilder.timeoutMillis = Durations.toMillis(60L, unit)
                clientBuilder.connectTimeout(60L, unit)
                val client = HttpClient(clientBuilder)
                val configBuilder = JsonConfigBuilder(1)
                configBuilder.add(TVthekSpriteSourcesAdapter)
                val dateFactory = AdapterFactories.forAdapter(LocaleDateTimeAdapter)
                configBuilder.factories.add(dateFactory)
                val mapper = JsonMapper(configBuilder)
                val serviceBuilder = ServiceBuilder(19)
                // The shared holder is created only when none exists yet, with an empty version
                // string and the staging environment; an existing holder is left as it is, so its
                // values win.
                if (DispatchHolder.instance == null) {
                    val holder = DispatchHolder(4, false)
                    holder.first = ""
                    holder.second = Environment.STAGING
                    DispatchHolder.instance = holder
                }
                val holderShared = DispatchHolder.instance!!
                // The base URL is the environment's URL template with the {version} placeholder
                // replaced by the holder's version string; with the default holder that
                // placeholder becomes an empty string.
                serviceBuilder.baseUrl(StringUtils.replaceText((holderShared.second as Environment).urlTemplate, "{version}", holderShared.first as String))
                serviceBuilder.callFactory = client
                // The converter factory is appended to the end of the builder's converter list,
                // after any converters the builder already had.
                val converterFactory = JsonConverterFactory(mapper, false)
                (serviceBuilder.converterFactories as ArrayList<Any?>).add(converterFactory)
                // The created EpisodeService becomes the delegate that fetchEpisode and
                // fetchDrmToken later cast back to.
                val service = serviceBuilder.build().create(EpisodeService::class.java); service as EpisodeService
            }
            else -> if (Build.VERSION.SDK_INT >= 28) io.sentry.hints.i_2(6) else TransformStrategy(6)
        }
    }

    /**
     * Used for the reflection visitor role: visitProperty and visitFunction require the delegate
     * to be this declaration container.
     */
    constructor(container: DeclarationContainer) : this(container as Any?) {}

    /**
     * Wraps the store, factory and default creation extras into one object and makes it the
     * delegate; none of the methods in this class cast the delegate to that type.
     */
    constructor(store: ViewModelStore, factory: d0_2?, defaultCreationExtras: CreationExtras) : this(
        android.support.v4.media.session.x_2(store, factory, defaultCreationExtras)
    ) {}

    /**
     * Constructors, getters and setters all become plain function references by going through
     * visitFunction; the data argument is passed along and never read.
     */
    override fun visitConstructor(
        descriptor: ConstructorDescriptor,
        data: Any?,
    ): Any = visitFunction(descriptor, data)

    /**
     * Counts the entries of the delegate array, the same array that getRendererCapabilities
     * returns.
     */
    override fun size(): Int = (delegate as Array<RendererCapabilities>).size

    override fun release() {
        // noop
    }

    override fun visitGetter(
        descriptor: GetterDescriptor,
        data: Any?,
    ): Any = visitFunction(descriptor, data)

    override fun visitProperty(
        descriptor: PropertyDescriptor,
        data: Any?,
    ): Any {
        // Each receiver that is present adds one, so the count runs from 0 to 2; for example, an
        // extension property declared inside a class has both receivers and gets a two-receiver
        // reference.
        val receiverCount = (if (descriptor.extensionReceiver != null) 1 else 0) + (if (descriptor.dispatchReceiver != null) 1 else 0)
        // Mutability picks the Mutable reference family, and the receiver count then picks the
        // arity within that family.
        val isVar = descriptor.isVar
        val container = delegate as DeclarationContainer
        if (isVar) {
            if (receiverCount == 0) return MutablePropertyReference0(container, descriptor)
            if (receiverCount == 1) return MutablePropertyReference1(container, descriptor)
            if (receiverCount == 2) return MutablePropertyReference2(container, descriptor)
        } else {
            if (receiverCount == 0) return PropertyReference0(container, descriptor)
            if (receiverCount == 1) return PropertyReference1(container, descriptor)
            if (receiverCount == 2) return PropertyReference2(container, descriptor)
        }
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    override fun visitFunction(
        descriptor: FunctionDescriptor,
        data: Any?,
    ): Any {
        return FunctionReference(delegate as DeclarationContainer, descriptor)
    }

    /**
     * Package fragments, package views, type aliases, classes, type parameters, modules, and
     * receiver and value parameters all produce no reference; callers receive null for them.
     */
    override fun visitPackageFragment(
        descriptor: PackageFragmentDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitPackageView(
        descriptor: PackageViewDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitTypeAlias(
        descriptor: TypeAliasDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitSetter(
        descriptor: SetterDescriptor,
        data: Any?,
    ): Any = visitFunction(descriptor, data)

    override fun visitClass(
        descriptor: ClassDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitTypeParameter(
        descriptor: TypeParameterDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitModule(
        descriptor: ModuleDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitReceiverParameter(
        descriptor: ReceiverParameterDescriptor,
        data: Any?,
    ): Any? = null

    override fun visitValueParameter(
        descriptor: ValueParameterDescriptor,
        data: Any?,
    ): Any? = null

    /**
     * The argument is ignored; each call schedules a new clear-proof lifecycle task, built from
     * the delegate token, on the main-thread scheduler, and throws NullPointerException if that
     * scheduler is null.
     */
    override fun accept(x: Any?) {
        val scheduler = MainSchedulers.mainThread
        if (scheduler == null) {
            throw NullPointerException("scheduler == null")
        } else {
            scheduler.schedule(ClearProofLifecycleTask(delegate as ClearProofToken, 1))
        }
    }

    /**
     * The requested data type is ignored; every call asks the wrapped factory for a data source.
     */
    override fun createDataSource(dataType: Int): DataSource = (delegate as DataSource.Factory).createDataSource()

    /**
     * The query description for each source class is computed once and cached in the delegate
     * concurrent map, so later encodes of the same class reuse it. Its values are mapped against
     * the source, filtered, and collected into a map; Collectors.toMap throws
     * IllegalStateException when two entries yield the same key. A null source yields an empty
     * map.
     */
    override fun encode(source: Any?): Map<*, *> = if (source != null) {
        (
            (delegate as ConcurrentHashMap<Any, Any>).computeIfAbsent(
                source.javaClass,
                QueryFunctions(6),
            ) as QueryParams
            ).values.stream()
            .map(FieldValueMapper(1, this, source))
            .filter(QueryFilters(7))
            .collect(Collectors.toMap(QueryKeyMapper(this, 2), QueryFunctions(7))) as Map<*, *>
    } else {
        Collections.emptyMap<Any, Any>()
    }

    /**
     * checkStateNotNull fails when the renderer has no display surface, before the renderer's
     * accessor is called.
     */
    override fun c() {
        val renderer = delegate as MediaCodecVideoRenderer
        Assertions.checkStateNotNull(renderer.displaySurface)
        renderer.`_access$100`()
    }

    override fun h() {
        (delegate as MediaCodecVideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    /**
     * Statuses 404 and 204 skip the body and return the empty value registered for the target's
     * raw type, or the Bibliothek supplier's value when none is registered. For any other status,
     * a missing body gives null.
     */
    override fun decode(response: HttpResponse, type: Type): Any? = if (response.status != 404 && response.status != 204) {
        val body = response.body
        if (body == null) {
            null
        } else {
            var charset: Charset? = null
            // Only the segment after the first semicolon of each Content-Type value is checked.
            // For example, "application/json; charset=utf-8" splits into " charset" and "utf-8",
            // the trimmed key matches case-insensitively, and UTF-8 is used. The first match wins,
            // quotes are stripped, and Charset.forName throws for an unknown name.
            val collection = response.headers.get("Content-Type") as Collection<String>?
            if (collection != null) {
                for (s in collection) {
                    val parts = s.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (parts.size > 1) {
                        val pair =
                            parts[1].split("=").dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        if (pair.size == 2 && "charset".equals(pair[0].trim({ it <= ' ' }), ignoreCase = true)) {
                            charset = Charset.forName(pair[1].replace("\"", ""))
                            break
                        }
                    }
                }
            }
            // Without a declared charset, the body is read as UTF-8.
            if (charset == null) charset = ClientUtil.UTF_8

            var reader = body.asReader(charset)
            // Peeking needs mark support, so a reader without it is wrapped in a one-character
            // buffered reader.
            if (!reader.markSupported()) reader = BufferedReader(reader, 1)
            try {
                // Reading one character detects an empty body, which decodes to null rather than
                // reaching the mapper; reset restores that character before the real parse.
                reader.mark(1)
                if (reader.read() == -1) {
                    null
                } else {
                    reader.reset()
                    val mapper = delegate as ObjectMapper
                    mapper.readValue(reader, mapper.constructType(type))
                }
            } catch (e: RuntimeJsonMappingException) {
                // An IOException cause is rethrown on its own so callers see an I/O failure; any
                // other cause rethrows the mapping exception unchanged.
                if (e.cause != null && e.cause is IOException) throw e.cause as IOException else throw e
            }
        }
    } else {
        val utf8 = ClientUtil.UTF_8
        val bibliothek =
            Bibliothek(1)
        val rawType = TypeUtils.rawType(type)
        (ClientUtil.emptyValues.getOrDefault(rawType, bibliothek) as Supplier<*>).get()
    }

    /**
     * Reports continued loading for the whole HLS period rather than for the individual loader
     * passed in.
     */
    override fun onContinueLoadingRequested(source: SequenceableLoader) {
        val period = delegate as HlsMediaPeriod
        period.mediaPeriodCallback.onContinueLoadingRequested(period)
    }

    suspend fun resolveVastWrapper(
        wrapper: Wrapper,
        maxWrapperCount: Int,
        list: List<Any?>,
    ): Any {
        // The list holds the wrappers already followed. The chain stops with a too-many-wrappers
        // failure when its size reaches maxWrapperCount (for example, max 5 with five entries) or
        // when the last followed wrapper forbids following more. An empty list always allows
        // following.
        val lastWrapper = CollectionJoiner.lastOrNull(list) as Wrapper?
        val followWrappers = if (lastWrapper != null) lastWrapper.followAdditionalWrappers else true
        if (list.size >= maxWrapperCount || !followWrappers) {
            return Failure(LinearErrorType.WrapperErrorTooManyWrappers)
        } else {
            val tagUri = wrapper.vastAdTagUri
            // The delegate resolves the ad tag URI into a Success holding a parsed VAST document
            // or into a Failure; any other result type throws NoWhenBranchMatchedException.
            val result = (delegate as io.sentry.internal.debugmeta.c_2).l(tagUri)
            if (result is Success) {
                val ads = (result.value as VastDocument).ads
                var selectedAds: List<Any?> = ads
                if (!wrapper.allowMultipleAds) {
                    // only the first ad without a sequence number is kept
                    val firstAd = ads.firstOrNull { (it as SequencedAd).sequenceNumber() == null }
                    selectedAds = ListBuilders.listOfNotNull(firstAd)
                }
                // An empty selection, from a document without ads or with only sequenced ads under
                // the single-ad rule, becomes a no-VAST-response failure instead of an empty
                // success.
                if (selectedAds.isEmpty()) {
                    return Failure(LinearErrorType.WrapperErrorNoVastResponse)
                } else {
                    return Success(selectedAds)
                }
            } else if (result is Failure) {
                // Any fetch failure collapses into the general wrapper error, and its detail is
                // not carried over.
                return Failure(LinearErrorType.GeneralWrapperError)
            } else throw NoWhenBranchMatchedException()
        }
    }

    /**
     * With null settings nothing is sent, and an already completed task with a null result is
     * returned. Otherwise two tasks are started: one sends reports through the scheduler's
     * controller, and one is submitted to the controller's report task queue on its background
     * executor. The returned task is built from both by whenAll.
     */
    override fun sendUnsentReports(o: Any?): PendingTask {
        val task: PendingTask
        val settings = o as AppSettings?
        if (settings == null) {
            AppUtils.logWarningWithException("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = DimensionConverter.completed(null)
        } else {
            val pending = arrayOfNulls<PendingTask>(2)
            val scheduler = delegate as CrashReportScheduler
            pending[0] = ReportController.sendReports(scheduler.controller)
            val controller = scheduler.controller
            val executor = controller.executors.background
            pending[1] = controller.reportTasks.submit(null, executor)

            task = DimensionConverter.whenAll(pending.toList())
        }
        return task
    }

    /**
     * Removes scope from every entry of the scope map: a set value loses the scope, and the entry
     * is dropped once that set is empty, or when a single value is that exact scope.
     */
    fun removeScope(scope: Any?) {
        val map = delegate as ScatterMutableMap
        val metadata = map.metadata
        // lastGroup is the index of the last metadata group walked, the array size minus two; with
        // fewer than two elements, no group is visited.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            // walk the metadata groups, 8 slots each, and visit only occupied slots
            while (true) {
                var slots = metadata[group]
                // This test is false only when every byte of the group has its top bit set and its
                // lowest bit clear, so such groups are skipped whole; inside a scanned group, a
                // byte below 128 marks an occupied slot.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) !=
                    -0x7f7f7f7f7f7f7f80L
                ) {
                    // Every group but the last scans 8 slots. For group == lastGroup, 0.inv() is
                    // -1 and its top bit shifted down gives 1, so only 7 slots are scanned. For
                    // group < lastGroup the difference is negative, its inverse is non-negative,
                    // and the shift gives 0.
                    val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                    for (slot in 0 until slotCount) {
                        if ((255L and slots) < 128L) {
                            var emptied: Boolean
                            // The slot index is the group times 8 plus the slot; for example,
                            // group 2, slot 3 is index 19.
                            val index = (group shl 3) + slot
                            val key = map.keys[index]
                            val value = map.values[index]
                            if (value is ScatterMutableSet) {
                                value.remove(scope)
                                emptied = value.isEmpty()
                            } else {
                                // A single value is removed only when it is the identical object,
                                // not merely an equal one.
                                emptied = value === scope
                            }
                            if (emptied) map.removeValueAt(index)
                        }
                        // Shifting by 8 brings the next slot's metadata byte into the low
                        // position.
                        slots = slots shr 8
                    }
                    // A count below 8 means the last group was just scanned, so the walk ends.
                    if (slotCount != 8) break
                }
                if (group == lastGroup) break
                ++group
            }
        }
    }

    /**
     * Returns true only when scope was actually removed from the key's entry. A set entry is
     * dropped once its last scope goes. A single-value entry is matched with equals here, unlike
     * the identity check in removeScope and addScopeValue.
     */
    fun removeScopeValue(key: Any?, scope: Any?): Boolean {
        val map = delegate as ScatterMutableMap
        val current = map.get(key)
        if (current == null) return false
        val z: Boolean
        if (current is ScatterMutableSet) {
            val removed = current.remove(scope)
            if (removed && current.isEmpty()) map.remove(key)
            z = removed
        } else {
            if (current == scope) {
                map.remove(key)
                z = true
            } else {
                z = false
            }
        }
        return z
    }

    /**
     * Empty arguments are skipped. The first non-empty one is used as is, and each later one is
     * combined with the result so far through a two-argument format string from the delegate
     * resources; ("", "A", "B") gives "A", then that format applied to "A" and "B".
     */
    fun joinLabels(vararg ss: String): String {
        var rtrim = ""
        for (s in ss) {
            if (s.length > 0) {
                rtrim = if (TextUtils.isEmpty(rtrim)) s else (delegate as Resources).getString(2131951977, rtrim, s)
            }
        }
        return rtrim
    }

    /**
     * When the loader's state is 1, an immutable true state is returned. Otherwise a mutable state
     * starting at false is returned, and that same state object is handed, together with this
     * adapter, to a load callback registered on the loader.
     */
    fun initializeConsent(): ObservableState {
        val loader = FontLoader.get()
        val state: ObservableState
        if (loader.loadState() == 1) {
            state = FixedState(true)
        } else {
            val mutableState = ComposerKt.mutableStateOf(false, EmptySlot.policy)
            loader.registerCallback(StateLoadCallback(mutableState, this))
            state = mutableState
        }
        return state
    }

    /**
     * Keeps each key mapped either to a single scope or, once a second distinct scope arrives, to
     * a set holding both; adding the identical object again leaves the value unchanged.
     */
    fun addScopeValue(key: Any?, scope: Any?) {
        val map = delegate as ScatterMutableMap
        // findInsertIndex gives the slot of an existing key, or the inverted insert position for a
        // new key; for example, -4 means an empty slot at index 3.
        val slot = map.findInsertIndex(key)
        val isNew = if (slot < 0) 1 else 0
        val current = if (isNew != 0) null else map.values[slot]
        val obj: Any?
        if (current == null) {
            obj = scope
        } else {
            if (current is ScatterMutableSet) {
                current.add(scope)
                obj = current
            } else {
                if (current === scope) {
                    obj = current
                } else {
                    val set = ScatterMutableSet()
                    set.add(current)
                    set.add(scope)
                    obj = set
                }
            }
        }
        if (isNew != 0) {
            // New keys write both key and value at the decoded slot, while existing keys only
            // replace the value.
            val index = slot.inv()
            map.keys[index] = key
            map.values[index] = obj
        } else {
            map.values[slot] = obj
        }
    }

    fun fromJsonTree(
        json: JsonElement?,
        type: Type,
    ): Any? {
        // The delegate tree adapter's Gson instance performs the conversion.
        val gson = (delegate as TreeTypeAdapter<*>).c
        gson.javaClass
        val token = TypeToken.get(type)
        val obj: Any?
        if (json == null) {
            obj = null
        } else {
            val reader = JsonTreeReader(json)
            reader.w_3 = arrayOfNulls<Any>(32)
            reader.x = 0
            reader.y = arrayOfNulls<String>(32)
            reader.z = IntArray(32)
            reader.m0(json)
            obj = gson.fromJson(reader, token)
        }
        return obj
    }

    /**
     * Builds a display label from the track's language and role flags, and falls back to the
     * format's own label, or an empty string, when both are empty.
     */
    fun formatTrackLabel(format: Format2): String {
        val language = format.language
        // An empty language or the undetermined code "und" contributes nothing. Otherwise the tag
        // becomes its name in the user's display locale; for example, "de" shown in an English
        // display locale becomes "German".
        val s1 = if (TextUtils.isEmpty(language) || ("und" == language)) {
            ""
        } else {
            val sdkInt = Util.SDK_INT
            // Before API 21 the tag is passed to the Locale constructor as a bare language; from
            // API 24 the display-category default locale names the language.
            val localeForLanguageTag =
                if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLanguage =
                if (sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            val displayName = localeForLanguageTag.getDisplayName(displayLanguage)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // The first code point is uppercased in the display locale, so "deutsch"
                    // becomes "Deutsch"; if offsetByCodePoints fails, the name is kept unchanged.
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    displayName.substring(0, offsetByCodePoints)
                        .uppercase(displayLanguage) + displayName.substring(offsetByCodePoints)
                } catch (e1: IndexOutOfBoundsException) {
    displayName
                }
            } else displayName
        }
        // Language and role labels are joined through joinLabels, so either one may be empty
        // without leaving a separator.
        var s2 = joinLabels(s1, buildRoleLabel(format))
        if (TextUtils.isEmpty(s2)) {
            val label = format.label
            s2 = if (!TextUtils.isEmpty(label)) label!! else ""
        }
        return s2
    }

    /**
     * Flags are tested in a fixed order: 2, 4, 8, then the mask 1088, which matches bit 64 or bit
     * 1024. Each match adds its resource string through joinLabels, so two set flags give one
     * combined label.
     */
    fun buildRoleLabel(format: Format2): String {
        val roleFlags = format.roleFlags
        val resources = delegate as Resources
        var string = ""
        if ((roleFlags and 2) != 0) string = resources.getString(2131951981)
        if ((roleFlags and 4) != 0) string = joinLabels(string, resources.getString(2131951984))
        if ((roleFlags and 8) != 0) string = joinLabels(string, resources.getString(2131951983))
        if ((roleFlags and 1088) != 0) string = joinLabels(string, resources.getString(2131951982))
        return string
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON; failures are logged,
     * not thrown. The finally block runs even on the early missing-file return, when the stream is
     * still null.
     */
    fun loadCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable("FirebaseCrashlytics", 3)
        var obj: JSONObject? = null
        var stream: io.sentry.instrumentation.file.e_2? = null
        if (loggable) Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        try {
            val file = delegate as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = OrientationHelper.traceFileInputStream(file, FileInputStream(file))
            val text = StreamUtils.readAll(stream)
            obj = JSONObject(text)
        } catch (e1: Exception) {
            AppUtils.logErrorWithException("FirebaseCrashlytics", e1, "Failed to fetch cached settings")
        } finally {
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return obj
    }

    fun findKotlinClass(classId: ClassIdentifier, jvmMetadataVersion: MetadataVersion): LookupResult? {
        // Nested names use $ in binary class names, so package a.b with relative name Outer.Inner
        // yields a.b.Outer$Inner; classes in the root package get no package prefix.
        val relativeName = StringUtils.replaceChar(classId.relativeName().asString(), '.', '$')
        val className = if (!classId.packageName().isRoot()) classId.packageName().toString() + "." + relativeName else relativeName
        val loadedClass = KidsUiUtils.tryLoadClass(delegate as ClassLoader, className)
        // Null results when the class loader cannot load the name or when no binary class can be
        // built from the loaded class.
        return if (loadedClass != null) {
            val binaryClass = EllipsisMeasure.create(loadedClass)
            if (binaryClass != null) LookupResult(binaryClass, 27) else null
        } else {
            null
        }
    }

    /**
     * Only settings version 3 has its own transform. Any other version is logged as an error and
     * parsed with the fallback transform, so it still yields settings. A missing settings_version
     * key makes getInt throw JSONException.
     */
    fun parseSettings(json: JSONObject): AppSettings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            AppUtils.logErrorWithException(
                "FirebaseCrashlytics",
                null,
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
            )
            transform = io.sentry.hints.i_2(15)
        } else {
            transform = TransformStrategy(15)
        }
        // The chosen transform parses the JSON with the delegate's CodecUtils.
        return transform.parse(delegate as CodecUtils, json)
    }

    /**
     * Builds an empty EnumSet for the delegate type: EnumSet<Color> gives
     * EnumSet.noneOf(Color::class.java). A raw EnumSet, or a type argument that is not a class
     * (such as a wildcard or type variable), throws JsonIOException.
     */
    override fun construct(): Any {
        val enumSetType = delegate as Type
        if (enumSetType !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $enumSetType")
        }
        val type = enumSetType.actualTypeArguments[0]
        if (type !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $enumSetType")
        }
        return EnumSet.noneOf(type as Class<Nothing>)
    }

    override fun perform(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        // When the behaviour refuses to swipe-dismiss the view, the view is left untouched and
        // false is returned.
        if (behavior.canSwipeDismissView(view)) {
            val animatorMap = ViewSupport.animatorMap
            val layoutDirection = view.layoutDirection == 1
            val direction = behavior.d
            // Direction 0 under right-to-left, or 1 under left-to-right, moves the view one width
            // to the left, and any other case moves it right. The view is then made fully
            // transparent, and the behavior's dismiss listener is told.
            view.offsetLeftAndRight(
                if ((((direction == 0) && layoutDirection) || ((direction == 1) && !layoutDirection))
                ) {
                    -view.width
                } else {
                    view.width
                },
            )
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Hands out the delegate array itself, so callers see and share the same array that size
     * counts.
     */
    override fun getRendererCapabilities(): Array<RendererCapabilities> = delegate as Array<RendererCapabilities>

    /**
     * Each call marks one more sample stream wrapper as prepared. Only the call that brings
     * pendingPrepareCount to zero builds the period's track groups and notifies the callback;
     * earlier calls return right after the decrement.
     */
    fun finishPreparing() {
        val period = delegate as HlsMediaPeriod
        if (--period.pendingPrepareCount > 0) return
        val wrappers = period.sampleStreamWrappers
        // Track groups from all wrappers are flattened in wrapper order; wrappers with 2 and 3
        // groups fill indices 0-1 and 2-4 of a 5-entry array.
        var total = 0
        for (wrapper in wrappers) {
            total += wrapper.trackGroups.length
        }
        val groups = arrayOfNulls<MediaTrackGroup>(total)
        val wrappers2 = period.sampleStreamWrappers
        var index = 0
        for (wrapper in wrappers2) {
            val count = wrapper.trackGroups.length
            var groupIndex = 0
            while (groupIndex < count) {
                groups[index] = wrapper.trackGroups.get(groupIndex)
                ++groupIndex
                ++index
            }
        }
        // Because total equals the number of groups copied, every slot has been assigned before
        // requireNoNulls checks the array.
        period.trackGroups = TrackGroupArray(*groups.requireNoNulls())
        period.mediaPeriodCallback.onPrepared(period)
    }

    /**
     * Episodes without an external kill date are returned unchecked. Otherwise the current UTC
     * instant is converted to a local date-time in the system default zone and compared with the
     * kill date; a time equal to or later than it throws VideoKillDateExceededException.
     */
    suspend fun fetchEpisode(str: String): TVthekEpisode {
        val episode = (delegate as EpisodeService).getEpisode(str) as TVthekEpisode
        val killdateExtern = episode.killdateExtern
        if (killdateExtern != null) {
            UtcClock.javaClass
            val clock = UtcClock
            val instant = Clock.systemUTC().instant()
            TimeZoneInfo.javaClass
            val id = ZoneId.systemDefault()
            val zone = TimeZones.of(id)
            val time: LocalDateTime
            val now: LocalTimestamp
            try {
                time = LocalDateTime.ofInstant(instant, zone.zoneId)
                now = LocalTimestamp(time)
            } catch (e3: DateTimeException) {
                // A conversion failure is rethrown as DateTimeArithmeticException, with the
                // original exception as its cause.
                throw DateTimeArithmeticException(e3)
            }
            if (time.compareTo(killdateExtern.value) >= 0) {
                val message = "Current time is " + now + " but killDate is " + killdateExtern
                throw TVthekServiceException.VideoKillDateExceededException(message)
            }
        }
        return episode
    }

    /**
     * Returns only the base64 field of the livestream DRM token that the delegate service
     * provides.
     */
    suspend fun fetchDrmToken(): String {
        return ((delegate as EpisodeService).getDrmToken() as LivestreamDrmToken).base64
    }

    companion object {
        @JvmField
        var instance: MultiAdapter? = null
    }

    /**
     * Leaves the delegate null, so any method that casts it fails until the delegate is assigned.
     */
    constructor() : this(null)
}
