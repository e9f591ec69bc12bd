/*
 * Wraps one of several unrelated objects in four untyped fields whose roles are set by the
 * constructor used. Each method casts those fields back to the types its own constructor stored,
 * so a method called on an instance built another way ends in a ClassCastException. The
 * Spatializer instance answers spatialization queries and registers a state listener at most once.
 * The WebView instance configures the view, and handleJsMessage dispatches parsed JavaScript
 * messages by channel and content. The cache instance edits one entry under the cache lock until
 * commit closes it. The baggage instance fills a key map only while flag is true, and
 * toSentryBaggage reads that map back.
 */
package analytics.bridge

import Qb.z_2
import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.net.Uri
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.bitmovin.analytics.features.errordetails.ErrorDetail
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.gson.Gson
import ads.D2_2
import ads.G_2
import ads.H4_2
import ads.I8_2
import ads.J_2
import ads.Ka_2
import ads.W_2
import ads.X0_2
import ads.c0_2
import ads.g0_2
import ads.l3_2
import ads.mb_2
import ads.nb_2
import ads.o0_2
import ads.p0_2
import ads.q0_2
import ads.r0_2
import ads.sb_2
import ads.u0_2
import ads.x8
import io.sentry.A1_2
import io.sentry.F_2
import io.sentry.L1_2
import io.sentry.Z0
import io.sentry.protocol.C_2
import io.sentry.protocol.E_2
import io.sentry.protocol.t_2
import io.sentry.r1_2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// Each constructor gives the fields their own meaning.
class WebViewBridge {

    /**
     * Depending on the constructor this is the Spatializer, the WebView, the error sender, a
     * 16-float matrix or plain object, the baggage map, an AtomicMarkableReference or the cache
     * entry.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    var auxiliary: Any? = null

    @JvmField
    var state: Any? = null

    /**
     * Its meaning depends on the constructor: spatializer support, baggage still writable, reports
     * sent at once rather than queued, large capacity, or editor already closed.
     */
    @JvmField
    var flag: Boolean = false

    constructor(spatializer: Spatializer) {
        delegate = spatializer
        // Spatializer reports immersive level 0 when it has no spatialization support, so any
        // nonzero level sets flag.
        flag = spatializer.immersiveAudioLevel != 0
    }

    constructor(
        handler: Handler,
        view: WebView,
        uri: Uri
    ) {
        flag = false
        auxiliary = handler
        delegate = view
        // Color 0 is fully transparent, and mixed content mode 0 is MIXED_CONTENT_ALWAYS_ALLOW, so
        // the page may load http resources over https.
        view.setBackgroundColor(0)
        view.getSettings().setMixedContentMode(0)
        view.getSettings().setJavaScriptEnabled(true)
        if (com.google.android.gms.internal.cast.m_2.y()) {
            val origin = "${uri.scheme}://${uri.host}"
            val hostUri = if (uri.port != -1) origin + ":" + uri.port else origin
            val listener = X0_2(this, 5)
            val allowedOrigins: D2_2 = l3_2(hostUri)
            if (!x3.h_2.a.a()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            val webViewProvider = x3.i_2.a.createWebView(view)
            val originArray = allowedOrigins.toArray(arrayOfNulls<String>(0)) as Array<String>
            val messageListener = x3.g_2(0, false)
            messageListener.i = listener
            // Messages posted under this object name are accepted only from the single origin
            // built above, and they reach the listener that holds this instance.
            webViewProvider.addWebMessageListener("androidWebViewCompatSender", originArray, Sb.a_2(messageListener))
        }
        view.setWebViewClient(u0_2(this))
        view.setWebChromeClient(WebChromeClient())
        view.getSettings().setMediaPlaybackRequiresUserGesture(false)
        // Cookie acceptance is global, but third-party cookies are enabled only for this WebView.
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(view, true)
    }

    constructor(
        context: Context,
        config: s5.a_2
    ) {
        delegate = M5.b_2(context, Db.B_2())
        val key: String = config.l
        val hostUrl = StringBuilder(key)
        // A trailing slash is added only if missing, so a base with or without "/" ends in exactly
        // one slash before the path.
        if (!key.endsWith("/")) {
            hostUrl.append('/')
        }
        // The literal starts with "/", so the leading slash is dropped and the endpoint becomes
        // the base followed by "analytics/error".
        val errorEndpoint = if ("/analytics/error".startsWith("/")) "analytics/error" else "/analytics/error"
        auxiliary = hostUrl.append(errorEndpoint).toString()
        // Reports wait in this queue while flag is false, and flag is never set to true in this
        // constructor.
        state = LinkedList<ErrorDetail>()
    }

    /**
     * Variant 7 gets two 16-float matrix buffers and leaves flag false; every other value gets a
     * plain object, two empty lists and flag true.
     */
    constructor(variant: Int) {
        when (variant) {
            7 -> {
                delegate = FloatArray(16)
                auxiliary = FloatArray(16)
                state = h2.x_2()
            }
            else -> {
                delegate = Any()
                auxiliary = ArrayList<Any?>()
                state = ArrayList<Any?>()
                flag = true
            }
        }
    }

    /**
     * Starts with an empty map and flag true, so baggage items can be added until flag is cleared.
     */
    constructor(logger: F_2) : this(HashMap<String, String?>(), null, true, logger)

    constructor(
        items: HashMap<String, String?>,
        thirdPartyHeader: String?,
        mutable: Boolean,
        logger: F_2
    ) {
        delegate = items
        state = logger
        flag = mutable
        auxiliary = thirdPartyHeader
    }

    constructor(
        owner: Y7.c_2,
        largeCapacity: Boolean
    ) {
        state = owner
        auxiliary = AtomicReference<Any?>(null)
        flag = largeCapacity
        // The key store gets 8192 slots when largeCapacity is true and 1024 otherwise; the
        // reference's mark starts false.
        val keys = U7.d_2(if (largeCapacity) 8192 else 1024)
        delegate = AtomicMarkableReference(keys, false)
    }

    constructor(
        cache: d5.f_2,
        entry: d5.b_2
    ) {
        state = cache
        delegate = entry
        // One slot per value index; getCachedAd sets a slot by its index, so any index other than
        // 0 or 1 throws ArrayIndexOutOfBoundsException.
        auxiliary = BooleanArray(2)
    }

    fun addSpatializerListener(
        listener: sb_2,
        looper: Looper
    ) {
        // Registers only when neither listener nor handler exists yet, so repeated calls after the
        // first do nothing.
        if (state == null && auxiliary == null) {
            state = nb_2(listener)
            val handler = Handler(looper)
            auxiliary = handler
            (delegate as Spatializer).addOnSpatializerStateChangedListener(mb_2(handler, 0), state as nb_2)
        }
    }

    /**
     * Runs under the cache lock; a second call throws because flag is set at the end of every
     * successful call.
     */
    fun commit(discardPendingChanges: Boolean) {
        val cache = state as d5.f_2
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            // Hands the result to the cache only while this editor is still the entry's current
            // one; otherwise the editor is just closed.
            if ((delegate as d5.b_2).g == this) {
                d5.f_2.b(cache, this, discardPendingChanges)
            }
            flag = true
        }
    }

    fun canBeSpatialized(
        audioAttributes: I8_2,
        format: Ka_2
    ): Boolean {
        val channelCount: Int
        // E-AC3 JOC with 16 reported channels is treated as 12 for the channel mask; any other
        // format uses its own channel count.
        if ("audio/eac3-joc" == format.l && format.x == 16) {
            channelCount = 12
        } else {
            channelCount = format.x
        }
        // Encoding 2 is ENCODING_PCM_16BIT, and the sample rate is set only when known, because -1
        // marks it as unset.
        val builder = AudioFormat.Builder()
            .setEncoding(2)
            .setChannelMask(x8.n(channelCount))
        if (format.y != -1) {
            builder.setSampleRate(format.y)
        }
        val spatializer = delegate as Spatializer
        // The attribute holder is created on first use and stored back, so later calls reuse it.
        if (audioAttributes.a == null) {
            audioAttributes.a = X0_2(15)
        }
        return spatializer.canBeSpatialized(audioAttributes.a.i as AudioAttributes, builder.build())
    }

    fun handleJsMessage(
        message: String,
        messageChannel: String
    ) {
        // Only channel "0" can yield a message; channel "4" ends in an exception either way, and
        // any other string yields null.
        val parsedMessage: q0_2? = try {
            val channelMessage: q0_2? = when (messageChannel) {
                "0" -> q0_2.a(message)
                "4" -> {
                    if (q0_2.e.f(g6.h_2::class.java, message) == null) {
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
                else -> null
            }
            "Received Javascript msg: ".plus(channelMessage.toString())
            channelMessage
        } catch (e: IllegalArgumentException) {
            Sb.b_2.p("Invalid internal message. Make sure the Google IMA SDK library is up to date. Message: ".plus(message).plus(", Message Type: ").plus(messageChannel))
            return
        } catch (e: Exception) {
            Sb.b_2.g("Invalid internal message. Message could not be be parsed: ".plus(message).plus(", Message Type: ").plus(messageChannel), e)
            return
        }
        val adsLoader = state as r0_2
        // A null result from an unknown channel returns here without any log.
        val msg = parsedMessage ?: return
        if (msg.b != null) {
            throw ClassCastException()
        }
        val channelId = msg.a
        val content = msg.d
        val sessionId = msg.c
        // The channel enum's ordinal selects the handler, and within a channel the content ordinal
        // selects the action; unlisted content ordinals do nothing.
        when (channelId.ordinal) {
            0 -> {
                if (!adsLoader.b.contains(sessionId)) {
                    Sb.b_2.p("Received monitor message: $content for invalid session id: $sessionId")
                }
            }
            1 -> {
                val request = adsLoader.d.get(sessionId) as c0_2?
                if (request == null) {
                    Sb.b_2.e("Received request message: $content for invalid session id: $sessionId")
                } else {
                    when (content.ordinal) {
                        11 -> {
                            val loader = request.a
                            val cuePoints: Any
                            // Cue points come from loader.f's entry for this session when one
                            // exists, and otherwise an empty object is used.
                            if (loader.f.get(sessionId) != null) {
                                cuePoints = (loader.f.get(sessionId) as g0_2).c
                            } else {
                                if (loader.g.get(sessionId) != null) {
                                    throw ClassCastException()
                                }
                                cuePoints = Any()
                            }
                            val event = W_2(AdError(1, 1, "adsLoaded message did not contain cue points."), cuePoints)
                            loader.d.a(event)
                        }
                        31 -> throw NullPointerException()
                        68 -> throw NullPointerException()
                    }
                }
            }
            2 -> {
                Sb.b_2.p("Received manager message: $content for invalid session id: $sessionId")
            }
            4 -> {
                Sb.b_2.e("Received displayContainer message: $content for invalid session id: $sessionId")
            }
            5, 11 -> {
                when (content.ordinal) {
                    42 -> {
                        adsLoader.l_2.d(null)
                        adsLoader.o = true
                        // Load time is the elapsed realtime since adsLoader.n in milliseconds; n =
                        // 1000 and now = 1350 report 350.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val loadStart = adsLoader.n
                        val data = HashMap<String, Any>(H4_2.e0(1))
                        data.put("webViewLoadingTime", elapsedRealtime - loadStart)
                        adsLoader.a(q0_2(o0_2.webViewLoaded, p0_2.csi, sessionId, data))
                    }
                    46 -> throw NullPointerException()
                }
            }
            6 -> {
                Sb.b_2.e("Native network handler not initialized.")
            }
            7 -> {
                val omidListener = adsLoader.m
                if (omidListener == null) {
                    Sb.b_2.e("Null 'omidManagerListener': cannot send 'onOmidMessage'.")
                } else if (content.ordinal == 50) {
                    val omidSdk = H4_2.i
                    val applicationContext = omidListener.h.getApplicationContext()
                        ?: throw IllegalArgumentException("Application Context cannot be null")
                    // Setup runs once per process-wide SDK object, and the flag is set before
                    // setup so later messages skip it.
                    if (!omidSdk.a) {
                        omidSdk.a = true
                        val holder = X0_2.o()
                        h6.E_2(Handler(), applicationContext, holder)
                        val lifecycleCallbacks = G_2.i
                        // Lifecycle callbacks are registered only when the context is an
                        // Application; density and window manager are stored either way.
                        if (applicationContext is Application) {
                            applicationContext.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                        }
                        J_2.c = applicationContext.getResources().getDisplayMetrics().density
                        J_2.a = applicationContext.getSystemService("window") as WindowManager
                    }
                    omidListener.i = true
                } else if (content.ordinal == 51) {
                    omidListener.i = false
                }
            }
            9 -> adsLoader.b(o0_2.videoDisplay1, content, sessionId)
            10 -> adsLoader.b(o0_2.videoDisplay2, content, sessionId)
            else -> {
                Sb.b_2.e("Unknown message channel: ".plus(channelId.toString()))
            }
        }
    }

    fun getCachedAd(
        cacheRequestId: Int
    ): z_2 {
        val cache = state as d5.f_2
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (auxiliary as BooleanArray)[cacheRequestId] = true
            val file = (delegate as d5.b_2).d.get(cacheRequestId) as z_2
            val fileSystem = cache.w
            // When fileSystem.e(file) is false, fileSystem.j(file) is passed to o5.e_2.a before
            // the file is returned.
            if (!fileSystem.e(file)) {
                o5.e_2.a(fileSystem.j(file))
            }
            return file
        }
    }

    fun getValue(
        key: String
    ): String? {
        return (delegate as HashMap<String, String?>).get(key)
    }

    fun reportError(
        errorDetail: ErrorDetail
    ) {
        // Message, exception message and additional data go through ab.l.s1 with 400, and request
        // URLs go through it with 200; null fields stay null.
        val messageTyped = errorDetail.message
        val truncatedMessage = messageTyped?.run { ab.l.s1(400, this) }
        val data = errorDetail.data
        val exceptionMessage = data.exceptionMessage
        val truncatedExceptionMessage = exceptionMessage?.run { ab.l.s1(400, this) }
        val additionalData = data.additionalData
        val truncatedAdditionalData = additionalData?.run { ab.l.s1(400, this) }
        val truncatedData = data.copy(
            exceptionMessage = truncatedExceptionMessage,
            additionalData = truncatedAdditionalData
        )
        // mapNotNull drops null request entries, and a null request list stays null.
        val list = errorDetail.httpRequests?.mapNotNull { httpRequest ->
            httpRequest?.copy(
                url = httpRequest.url?.run { ab.l.s1(200, this) },
                lastRedirectLocation = httpRequest.lastRedirectLocation?.run { ab.l.s1(200, this) }
            )
        }
        val copy = errorDetail.copy(message = truncatedMessage, data = truncatedData, httpRequests = list)
        // With flag true the copy is serialized by Gson and sent to the error URL; with flag false
        // it is appended to the queue.
        if (flag) {
            (delegate as M5.b_2).a(auxiliary as String, Gson().toJson(copy), null, false)
        } else {
            (state as LinkedList<ErrorDetail>).add(copy)
        }
    }

    fun addBaggageItem(
        key: String,
        value: String?
    ) {
        // Writes are ignored once flag is false, and a null value is still stored under its key.
        if (flag) {
            (delegate as HashMap<String, String?>).put(key, value)
        }
    }

    fun populateBaggage(
        propagationContext: A1_2,
        user: E_2?,
        replayId: t_2?,
        options: r1_2,
        samplingDecision: Db.l?
    ) {
        addBaggageItem("sentry-trace_id", propagationContext.b.c.h.toString())
        addBaggageItem("sentry-public_key", dc.b_2(options.dsn).j as String)
        addBaggageItem("sentry-release", options.release)
        addBaggageItem("sentry-environment", options.environment)
        addBaggageItem("sentry-user_segment", user?.run { getUserSegment(this) })
        val source = propagationContext.n
        // The transaction name is added only when its source is known and is not URL; otherwise
        // the key maps to null.
        addBaggageItem("sentry-transaction", if (source != null && C_2.URL != source) propagationContext.e else null)
        // The replay id is omitted when it is absent or equals t_2.i.
        if (replayId != null && t_2.i != replayId) {
            addBaggageItem("sentry-replay_id", replayId.toString())
        }
        val sampleRate = samplingDecision?.j as Double?
        addBaggageItem(
            "sentry-sample_rate",
            if (!V7.u0_2.O(sampleRate, false)) null
            else DecimalFormat("#.################", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(sampleRate)
        )
        val sampled = samplingDecision?.i as Boolean?
        addBaggageItem("sentry-sampled", sampled?.toString())
    }

    fun toSentryBaggage(): L1_2? {
        val traceId: String? = getValue("sentry-trace_id")
        val replayId: String? = getValue("sentry-replay_id")
        val publicKey: String? = getValue("sentry-public_key")
        // Returns null unless both trace id and public key are present; the replay id is optional.
        if (traceId == null || publicKey == null) {
            return null
        }
        val sentryBaggage = L1_2(
            t_2(traceId),
            publicKey,
            getValue("sentry-release"),
            getValue("sentry-environment"),
            getValue("sentry-user_id"),
            getValue("sentry-user_segment"),
            getValue("sentry-transaction"),
            getValue("sentry-sample_rate"),
            getValue("sentry-sampled"),
            replayId?.run { t_2(this) }
        )
        // Values are filtered for null before insertion because ConcurrentHashMap rejects null
        // values.
        val thirdPartyBaggage = ConcurrentHashMap<String, Any>()
        for (entry in (delegate as HashMap<String, String?>).entries) {
            val key = entry.key
            val value = entry.value
            if (!io.sentry.b_2.a.contains(key) && value != null) {
                // Keys outside io.sentry.b_2.a lose their first "sentry-" prefix, so "sentry-foo"
                // is stored as "foo".
                thirdPartyBaggage.put(key.replaceFirst("sentry-", ""), value)
            }
        }
        sentryBaggage.r = thirdPartyBaggage
        return sentryBaggage
    }

    companion object {

        @JvmStatic
        fun createBaggage(
            traceContext: Z0,
            options: r1_2
        ): WebViewBridge {
            // Built through the logger constructor, so flag starts true and the adds below take
            // effect.
            val baggage = WebViewBridge(options.logger)
            val contexts = traceContext.i
            val spanContext = contexts.a()
            baggage.addBaggageItem("sentry-trace_id", if (spanContext != null) spanContext.h.toString() else null)
            baggage.addBaggageItem("sentry-public_key", dc.b_2(options.dsn).j as String)
            baggage.addBaggageItem("sentry-release", traceContext.m)
            baggage.addBaggageItem("sentry-environment", traceContext.n)

            val user = traceContext.p
            baggage.addBaggageItem("sentry-user_segment", user?.run { getUserSegment(this) })
            baggage.addBaggageItem("sentry-transaction", traceContext.C)
            // Sample rate and sampled are stored as explicit null entries, which toSentryBaggage
            // reads back as null.
            baggage.addBaggageItem("sentry-sample_rate", null)
            baggage.addBaggageItem("sentry-sampled", null)

            val replayId = contexts.get("replay_id")
            if (replayId != null && replayId.toString() != t_2.i.toString()) {
                baggage.addBaggageItem("sentry-replay_id", replayId.toString())
                // The replay id is moved, not copied: after it is added to the baggage it is
                // removed from the trace contexts.
                contexts.remove("replay_id")
            }

            // Clearing flag freezes the map, so later addBaggageItem calls on this baggage do
            // nothing.
            baggage.flag = false
            return baggage
        }

        @JvmStatic
        fun getUserSegment(
            user: E_2
        ): String? {
            val segment = user.k
            if (segment != null) {
                return segment
            }
            // Falls back to the "segment" entry of user.o; a non-String value there throws
            // ClassCastException.
            return user.o?.get("segment") as String?
        }

        @JvmStatic
        fun makeRotationMatrix(rotationMatrix: FloatArray, vectors: FloatArray) {
            // Starts from identity and fills only indices 0, 2, 8 and 10, which gives a rotation
            // about the Y axis built from the X and Z components.
            Matrix.setIdentityM(rotationMatrix, 0)
            val z = vectors[10]
            val x = vectors[8]
            // With x = 3 and z = 4, norm is 5, so indices 0 and 10 are 0.8, index 2 is 0.6 and
            // index 8 is -0.6; with x and z both 0 all four become NaN.
            val norm = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            val cos = vectors[10] / norm
            rotationMatrix[0] = cos
            val sin = vectors[8]
            rotationMatrix[2] = sin / norm
            rotationMatrix[8] = -sin / norm
            rotationMatrix[10] = cos
        }
    }
}
