// Adapter: RxJava's Single operators (subscribeOn, map, doOnSubscribe/doOnSuccess/doOnError, observeOn) under their obfuscated names.
package m9

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class e_2(source: SingleSource<Any>, scheduler: Scheduler) : b9.k() {
    private val upstream = Single.wrap(source).subscribeOn(scheduler)

    override fun subscribeActual(observer: SingleObserver<in Any>) = upstream.subscribe(observer)
}

/** [kind] carries the merged class's case; only map (1) is used. */
class c_2(source: SingleSource<Any>, mapper: Function<Any, Any>, @Suppress("UNUSED_PARAMETER") kind: Int) : b9.k() {
    private val upstream = Single.wrap(source).map(mapper)

    override fun subscribeActual(observer: SingleObserver<in Any>) = upstream.subscribe(observer)
}

/** Kind 0 runs [callback] on subscribe, 1 on success, 2 on error. */
@Suppress("UNCHECKED_CAST")
class b_2(source: SingleSource<Any>, callback: Any, kind: Int) : b9.k() {
    private val upstream = when (kind) {
        0 -> Single.wrap(source).doOnSubscribe(callback as Consumer<in Disposable>)
        1 -> Single.wrap(source).doOnSuccess(callback as Consumer<in Any>)
        else -> Single.wrap(source).doOnError(callback as Consumer<in Throwable>)
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = upstream.subscribe(observer)
}

/** Hands the result on to [downstream] on [scheduler]. */
class d_2(private val downstream: SingleObserver<Any>, private val scheduler: Scheduler) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    /**
     * The scheduled delivery is not tied to the disposable handed downstream, so disposing while
     * it is pending still delivers the result; RxJava's observeOn cancels the pending task on
     * dispose.
     */
    override fun onSuccess(value: Any) {
        scheduler.scheduleDirect { downstream.onSuccess(value) }
    }

    override fun onError(e: Throwable) {
        scheduler.scheduleDirect { downstream.onError(e) }
    }
}
