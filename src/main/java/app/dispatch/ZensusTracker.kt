/*
 * Switches on audience measurement when the tracker is built and reports viewed categories
 * afterwards. The constructor sets up IOMB only when it has both a base URL and an offer
 * identifier. It checks that the setup and config types agree, then subscribes a chain of steps to
 * an observer built around a SessionCallback that holds this instance. OEWA needs only the offer
 * identifier. The same two flags gate both setup and every track call, and the IOMB event is sent
 * only once client is non-null.
 */
package app.dispatch

import B.O_2
import H5.i_2
import M8.A_2
import M8.h_2
import M8.p_2
import M8.y_2
import N8.S_2
import N8.Y_2
import N8.a0_2
import N8.d_2
import N8.e0_2
import N8.k
import N8.l
import N8.w_2
import android.content.Context
import app.queue.CategoryTracker
import b9.j_2
import de.infonline.lib.iomb.measurements.Measurement
import de.infonline.lib.iomb.measurements.iomb.IOMBConfig
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import de.infonline.lib.iomb.measurements.iombat.IOMBATSetup
import io.sentry.b1_2
import java.util.Objects
import java.util.UUID
import l9.L_2
import m9.c_2
import m9.e_2
import timber.log.Timber
import x3.g_2

/**
 * The two flags stay as fields because track checks them again on every call; baseContentPath
 * prefixes every reported path, and the other arguments are used only during construction.
 */
class ZensusTracker(
    context: Context,
    @JvmField val baseContentPath: String,
    offerIdentifier: String,
    pseudonymEnabled: Boolean,
    iombBaseURL: String,
    @JvmField val iombEnabled: Boolean,
    @JvmField val oewaEnabled: Boolean,
) : CategoryTracker {

    // INITIALIZATION

    @JvmField
    var client: S_2? = null

    /**
     * client starts null and the constructor never assigns it directly, so IOMB views tracked
     * before it is set are dropped by the safe call in track.
     */
    init {
        val integrationID = h_2.OEWA
        if (iombEnabled) {
            // A missing URL or offer identifier only logs and leaves IOMB off; nothing is thrown.
            if (iombBaseURL.isNotEmpty() && offerIdentifier.isNotEmpty()) {
                // enable IOMB measurements and set config
                // static read that initializes the IOMB entry class
                N8.a_2.a
                val setup = IOMBATSetup(
                    baseUrl = iombBaseURL,
                    offerIdentifier = offerIdentifier
                )
                val core: e0_2 = d_2.l
                val measurementSetup = IOMBSetup(
                    setup.baseUrl,
                    setup.offerIdentifier,
                    setup.hybridIdentifier,
                    setup.customerData,
                    true
                )
                val config = IOMBConfig(true)
                w_2.a(arrayOf("IOLCore"), true)
                    .e("createMeasurement(setup=%s, config=%s)", measurementSetup, config)
                // Types must match, except that an IOMB_AT setup may pair with an IOMB config.
                // That pair makes the first test true but the second false, so nothing is thrown,
                // whereas an IOMB setup with an IOMB_AT config fails both tests and throws.
                if (measurementSetup.type != config.type &&
                    (measurementSetup.type != Measurement.Type.IOMB_AT || config.type != Measurement.Type.IOMB)
                ) {
                    throw IllegalArgumentException(
                        "Setup (" + measurementSetup.type + ") and config (" + config.type + ") don't match!"
                    )
                }
                val registry: l = core.a
                val factory = O_2(measurementSetup, registry, config, 6)
                val runner: a0_2 = registry.c
                val task = Y_2(factory, UUID.randomUUID())
                val queuedTask = i_2(3, runner, task)
                val scheduled: e_2 = L_2(queuedTask, 1).c(runner.a)
                val mapped = c_2(scheduled, g_2(measurementSetup, 21), 1)
                val checked = m9.b_2(mapped, k(measurementSetup, config, 0), 1)
                val reported = m9.b_2(checked, b1_2(17, measurementSetup, config), 2)
                val source: b9.k = m9.b_2(reported, k(measurementSetup, config, 1), 0)
                val observeScheduler: j_2 = core.b
                // Throws NullPointerException with the message scheduler is null if core.b is
                // null, before anything is subscribed.
                Objects.requireNonNull(observeScheduler, "scheduler is null")
                val completion = d_2.i
                val callback = SessionCallback(this, 0)
                val onError = g9.b_2.d
                val observer = h9.d_2(0, callback, onError)
                // A NullPointerException is rethrown as is; any other Throwable goes to m_2.F and
                // then leaves as a NullPointerException reading subscribeActual failed, with the
                // original as its cause, so the constructor itself fails. The outer block covers
                // building the wrapper on the next line; failures from the inner block already
                // arrive as NullPointerException and pass straight through.
                try {
                    val wrapped = m8.b_2(2, observer, completion)
                    try {
                        source.a(m9.d_2(wrapped, observeScheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        com.google.android.gms.internal.cast.m_2.F(e)
                        val failure = NullPointerException("subscribeActual failed")
                        failure.initCause(e)
                        throw failure
                    }
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    com.google.android.gms.internal.cast.m_2.F(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
            } else {
                Timber.d("Zensus could not be initialized - iombBaseURL or/and offerIdentifier missing!")
            }
        }
        if (oewaEnabled) {
            if (offerIdentifier.isNotEmpty()) {
                // enable OEWA measurements
                val oewaBuilder = M8.i_2.d(integrationID)
                // When oewaBuilder.b is 0 the builder is set up with h_2.SZM, otherwise with the
                // OEWA integration ID.
                when (oewaBuilder.b) {
                    0 -> oewaBuilder.g(context, h_2.SZM, offerIdentifier)
                    else -> oewaBuilder.g(context, integrationID, offerIdentifier)
                }
                val sessionConfig: y_2 = oewaBuilder.a
                // If sessionConfig.n is already set, oewaBuilder.a() runs at once; otherwise a
                // C2.a_2 starter is stored on sessionConfig.f.
                if (sessionConfig.n != null) {
                    oewaBuilder.a()
                } else {
                    val starter = C2.a_2(oewaBuilder, 4)
                    if (sessionConfig != null) {
                        sessionConfig.f = starter
                    }
                }
                val currentConfig: y_2 = oewaBuilder.a
                currentConfig.j = pseudonymEnabled
                if (currentConfig.g && currentConfig.k != null) {
                    if (pseudonymEnabled) {
                        val sessionId = oewaBuilder.a.i
                        val tags = A_2.a
                    } else {
                        val sessionId = oewaBuilder.a.i
                        val tags = A_2.a
                    }
                } else if (pseudonymEnabled) {
                    val sessionId = oewaBuilder.a.i
                    val tags = A_2.a
                } else {
                    val sessionId = oewaBuilder.a.i
                    val tags = A_2.a
                }
            } else {
                Timber.d("Pseudonym could not be initialized - offerIdentifier missing!")
            }
        }
    }

    // CALLS

    override fun track(category: String) {
        try {
            // The path is a plain concatenation with no separator added: prefix news/ and category
            // sport give news/sport.
            val path = baseContentPath + category
            if (iombEnabled) {
                val end = N8.c_2("view", path, "appeared", null, null)
                client?.b(end)
            }

            if (oewaEnabled) {
                val event: M8.d_2 = M8.a_2()
                event.a = "view"
                event.b = "appeared"
                event.c = p_2.a(2, null, "comment")
                event.d = p_2.a(3, path, "category")
                // The OEWA handle is looked up again on each call with the same ID the constructor
                // used.
                M8.i_2.d(h_2.OEWA).i(event)
            }
        } catch (e: Exception) {
            // Any Exception from either backend is logged and swallowed, so tracking never fails
            // the caller; Errors still propagate.
            Timber.e(e, "Error tracking with oewa")
        }
    }

}
