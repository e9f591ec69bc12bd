// Adapter: RxJava's consumer-backed SingleObserver (subscribe(onSuccess, onError)) under its obfuscated name.
package h9

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** [kind] carries the merged class's case; [onSuccess] is a Consumer of the value. */
class d_2(@Suppress("UNUSED_PARAMETER") kind: Int, onSuccess: Any, private val onError: Consumer<in Throwable>) : SingleObserver<Any> {
    @Suppress("UNCHECKED_CAST")
    private val onSuccess = onSuccess as Consumer<in Any>

    /**
     * Drops the Disposable, unlike RxJava's ConsumerSingleObserver, which keeps it so that the
     * subscription can be disposed.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(value: Any) {
        try {
            onSuccess.accept(value)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun onError(e: Throwable) {
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }
}
