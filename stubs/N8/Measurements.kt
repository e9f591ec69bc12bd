// Stand-in for the measurement SDK's (INFOnline) IOMB entry, measurement, its events, creation task and creation logging under their obfuscated names.
package N8

import de.infonline.lib.iomb.measurements.common.LibraryInfoBuilder
import de.infonline.lib.iomb.measurements.common.processor.StandardProcessedEvent
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import de.infonline.lib.iomb.measurements.iomb.config.a_2 as IombConfigData
import eventdispatch.DispatchRequest
import eventdispatch.DispatchTask
import eventdispatch.EventDispatcher
import eventdispatch.MeasurementEvent
import io.reactivex.rxjava3.functions.Consumer
import java.util.UUID
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The IOMB entry; reading [a] loads the class. */
object a_2 {
    @JvmField
    val a: a_2 = this
}

/** A page event: what is shown (identifier), where (category) and what happened to it (state). */
class c_2(
    identifier: String,
    @JvmField val category: String?,
    state: String?,
    @JvmField val comment: String?,
    @JvmField val customParams: Map<String, String>?,
) : MeasurementEvent(identifier, state) {
    override fun toString() = "Event(identifier=$identifier, state=$state, category=$category, comment=$comment)"
}

/** A queued measurement creation: the factory that makes it and the creation's id. */
class Y_2(@JvmField val a: Function0<Any>, @JvmField val b: UUID)

/** Logs a measurement's creation: kind 0 when it is made, any other kind when it is asked for. */
class k(private val setup: Any?, private val config: Any?, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 0) w_2.c("IOLCore").b("Measurement created: %s", value)
        else w_2.c("IOLCore").b("Creating measurement (setup=%s, config=%s).", setup, config)
    }
}

/**
 * An IOMB measurement: each event that the server's config document marks as regular goes out
 * as one JSON POST through the event dispatcher; others are dropped. Events are handled in order
 * on a worker of their own.
 */
class S_2(private val setup: IOMBSetup) {
    private val dispatcher = EventDispatcher(setup, com.squareup.moshi.Moshi.Builder().build())
    private val log = w_2.c(setup.logTag("IOMBMeasurement"))
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "IOMB").apply { isDaemon = true } }
    private var config: IombConfigData? = null

    fun b(event: c_2) {
        worker.execute {
            try {
                send(event)
            } catch (e: Exception) {
                K6.H_2.a(log, e, "Event could not be sent: $event")
            }
        }
    }

    private fun send(event: c_2) {
        // Without the server's config nothing counts as active; it is asked for again next time.
        val config = config ?: loadConfig()?.also { config = it } ?: return
        if (DispatchTask(3, config, event).call() != true) {
            log.b("Not measured by the config: %s", event)
            return
        }
        val info = DispatchTask(2, config, app.telemetry2.SetupHolder(setup)).call() as LibraryInfoBuilder.Info
        val json = mapOf(
            "identifier" to event.identifier, "state" to event.state, "category" to event.category,
            "comment" to event.comment, "customParams" to event.customParams,
            "offerIdentifier" to info.offerIdentifier, "libVersion" to info.libVersion, "configVersion" to info.configVersion,
        )
        DispatchTask(1, dispatcher, DispatchRequest(listOf(StandardProcessedEvent(json)))).call()
    }

    private fun loadConfig(): IombConfigData? =
        OkHttpClient().newCall(Request.Builder().url(setup.configUrl).build()).execute().use { response ->
            if (!response.isSuccessful) {
                log.b("Config not loaded from %s: HTTP %d", setup.configUrl, response.code)
                return null
            }
            val document = JSONObject(response.body!!.string())
            val active = document.optJSONObject("activeEvents")?.let { events ->
                events.keys().asSequence().associateWith { identifier ->
                    val states = events.getJSONObject(identifier)
                    states.keys().asSequence().associateWith { state ->
                        val settings = states.getJSONObject(state)
                        IombConfigData.EventConfig(if (settings.has("regular")) settings.getBoolean("regular") else null)
                    }
                }
            }
            IombConfigData(IombConfigData.RemoteConfig(document.optString("configVersion").ifEmpty { null }, active))
        }
}
