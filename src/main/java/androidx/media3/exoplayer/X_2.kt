/*
 * Packs a deferred action into a Runnable. Each constructor records a kind code in h, a target in
 * j, an int in i and a payload in k, and run switches on h to cast j and k to the types that kind
 * needs. Kinds 0 and any unlisted value call DRM session listeners, 1 and 2 deliver activity
 * results through a ComponentResultRegistry, 3 sends an event to a listener set, and 4 hands an
 * indexed payload to a sink. Every field is final and set once, so the action is fixed when the
 * object is built.
 */
package androidx.media3.exoplayer

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.media3.exoplayer.analytics.y_2
import androidx.media3.exoplayer.source.B_2
import androidx.media3.exoplayer.source.n_2
import S7.OwnerRef
import W.ResultHolder
import d.ComponentResultRegistry
import g.CallbackEntry
import g.ResultCallback
import g.ResultRegistry
import h2.ListenerEntry
import h2.ListenerEvent
import n3.IndexedSink
import o2.DrmEventDispatcher
import o2.DrmEventListener
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A [Runnable] whose work is chosen by [h]: [j] is the object worked on,
 * [i] an index or request code and [k] the payload.
 */
class X_2 : Runnable {
    /**
     * The first constructor fixes this at 4 and the others take it as an argument; run treats
     * every value outside 0..4, negatives included, like the dispatcher case in its else branch.
     */
    @JvmField
    val h: Int

    @JvmField
    val j: Any?

    @JvmField
    val i: Int

    @JvmField
    val k: Any?

    constructor(j: n_2?, i: Int, serializable: Serializable?) {
        // Kind 4 is the only path that casts j to n_2, which is why this constructor needs no kind
        // argument.
        h = 4
        this.j = j
        this.i = i
        k = serializable
    }

    /**
     * The argument order (target, index, payload, kind) keeps this overload apart from the next
     * one, which takes the payload before the index; both fill the same fields.
     */
    constructor(target: Any?, index: Int, payload: Any?, kind: Int) {
        h = kind
        j = target
        i = index
        k = payload
    }

    constructor(target: Any?, payload: Any?, index: Int, kind: Int) {
        h = kind
        j = target
        k = payload
        i = index
    }

    override fun run() {
        when (h) {
            0 -> {
                // The listener is reached through the owner of the reference in j; k carries the
                // first two arguments as a Pair, and i is passed as the third.
                val listener: DrmEventListener = ((j as OwnerRef).owner as a0_2).i as y_2
                val pair = k as Pair<*, *>
                listener.onDrmSessionAcquired(
                    pair.first as Int,
                    pair.second as B_2?,
                    i
                )
                return
            }
            // With no key registered for request code i, nothing happens. With a key but no
            // callback, the result is parked in parsedPendingResults after pendingResults is
            // cleared. With a callback, it fires only if the key was still in launchedKeys, so
            // each launch yields at most one delivery.
            1 -> {
                val registry: ResultRegistry = j as ComponentResultRegistry
                val result = (k as ResultHolder).result
                val key: String? = registry.requestCodeToKey.get(i) as String?
                if (key != null) {
                    val entry: CallbackEntry? = registry.keyToCallback.get(key) as CallbackEntry?
                    if (entry?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults.put(key, result)
                    } else {
                        val callback: ResultCallback = entry!!.callback
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
                return
            }
            // A failed IntentSender launch becomes an ordinary result: the exception rides in an
            // Intent extra and is dispatched for request code i with result code 0, which is
            // Activity.RESULT_CANCELED.
            2 -> {
                val registry: ResultRegistry = j as ComponentResultRegistry
                val exception = k as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(i, 0, intent)
                return
            }
            3 -> {
                // The copy-on-write set lets listeners be added or removed while this loop runs;
                // released entries are skipped.
                for (entry: ListenerEntry in j as CopyOnWriteArraySet<ListenerEntry>) {
                    if (!entry.released) {
                        // -1 means there is no flag to record. Any other value is added to the
                        // entry's flags before the listener runs.
                        if (i != -1) {
                            entry.flagsBuilder.add(i)
                        }
                        entry.needsIterationFinished = true
                        val listener = entry.listener
                        (k as ListenerEvent).invoke(listener)
                    }
                }
                return
            }
            4 -> {
                val sink = (j as n_2).c as IndexedSink
                val serializable: Serializable? = k as Serializable?
                sink.deliver(i, serializable)
                return
            }
            else -> {
                // The window index and media period id are read from the dispatcher at run time,
                // not when the Runnable was built. The two-argument overload is called before the
                // three-argument one.
                val dispatcher = j as DrmEventDispatcher
                val windowIndex = dispatcher.windowIndex
                val listener = k as DrmEventListener
                val mediaPeriodId: B_2? = dispatcher.mediaPeriodId
                listener.onDrmSessionAcquired(windowIndex, mediaPeriodId)
                listener.onDrmSessionAcquired(windowIndex, mediaPeriodId, i)
            }
        }
    }
}
