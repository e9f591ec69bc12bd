// Adapter: RxJava's Observable operators (doOnSubscribe/doOnDispose, doOnEach, publish, refCount) under their obfuscated names.
package l9

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observables.ConnectableObservable

/** Kind 0 runs [callback] (a Consumer) on subscribe, any other kind runs it (an Action) on dispose. */
class h_2(source: ObservableSource<Any>, callback: Any, kind: Int) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val upstream: Observable<Any> = when (kind) {
        0 -> wrap(source).doOnSubscribe(callback as Consumer<in Disposable>)
        else -> wrap(source).doOnDispose(callback as Action)
    }

    override fun subscribeActual(observer: Observer<in Any>) = upstream.subscribe(observer)

    fun f(scheduler: Scheduler): Observable<Any> = subscribeOn(scheduler)
}

class j_2(
    source: ObservableSource<Any>,
    onNext: Consumer<in Any>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
) : Observable<Any>() {
    private val upstream = wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete)

    override fun subscribeActual(observer: Observer<in Any>) = upstream.subscribe(observer)
}

class w_2(source: ObservableSource<Any>) : ConnectableObservable<Any>() {
    private val published = Observable.wrap(source).publish()

    override fun connect(connection: Consumer<in Disposable>) = published.connect(connection)

    override fun reset() = published.reset()

    override fun subscribeActual(observer: Observer<in Any>) = published.subscribe(observer)
}

/** Connects [source] with the first observer and disconnects it when the last one leaves. */
class z_2(source: ConnectableObservable<Any>) : Observable<Any>() {
    private val shared = source.refCount()

    override fun subscribeActual(observer: Observer<in Any>) = shared.subscribe(observer)
}
