// Adapter for RxJava's Consumer of errors (the global error handler's type) under its obfuscated name; its companion holds the measurement SDK's (INFOnline) core and its no-op completion.
package N8

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

interface d_2 : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    companion object {
        /**
         * The core: measurements are made on the calling thread ([Schedulers.trampoline]), so one
         * is ready when its creation returns; their events go out on the I/O scheduler.
         */
        @JvmField
        val l: e0_2 = e0_2(N8.l(a0_2(Schedulers.trampoline())), Schedulers.trampoline())

        /** What runs once a creation has finished: nothing. */
        @JvmField
        val i: Action = Action {}
    }
}

/** The measurement SDK's core: its registry (a) and the scheduler results are delivered on (b). */
class e0_2(@JvmField val a: l, @JvmField val b: Scheduler)

/** The core's registry: the runner (c) that measurements are created on. */
class l(@JvmField val c: a0_2)

/** A runner of creation tasks on its scheduler (a). */
class a0_2(@JvmField val a: Scheduler)
