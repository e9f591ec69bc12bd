// Adapter: RxJava's doFinally observer under its obfuscated name: the action runs once the downstream has its result.
package m8

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

/** [kind] carries the merged class's case; only the single observer (2) is used. */
class b_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val downstream: SingleObserver<Any>, private val onFinally: Action) : SingleObserver<Any> {
    /**
     * Dispose never runs the action here; RxJava's doFinally runs it on dispose too.
     */
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onSuccess(value: Any) {
        downstream.onSuccess(value)
        onFinally.run()
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
        onFinally.run()
    }
}
