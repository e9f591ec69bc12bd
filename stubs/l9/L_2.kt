// Adapter: RxJava's Single.fromCallable under its obfuscated name, with subscribeOn as c.
package l9

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.util.concurrent.Callable

/** [kind] carries the merged class's case; only the callable case (1) is used. */
class L_2(callable: Callable<Any>, @Suppress("UNUSED_PARAMETER") kind: Int) : b9.k() {
    private val upstream = Single.fromCallable(callable)

    override fun subscribeActual(observer: SingleObserver<in Any>) = upstream.subscribe(observer)

    fun c(scheduler: Scheduler): m9.e_2 = m9.e_2(this, scheduler)
}
