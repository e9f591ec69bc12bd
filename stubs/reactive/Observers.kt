// Stand-in for RxJava's single and completable observers and sources under the made-up `reactive` names.
package reactive

import disposables.Disposable

/** Something an observer can subscribe to. */
interface Source

interface ResultObserver {
    fun onSuccess(value: Any?)

    fun onError(exception: Throwable)
}

interface SingleObserver {
    fun accept(disposable: Disposable)

    fun onSuccess(value: Any?)

    fun onError(exception: Throwable)
}

interface CompletableObserver {
    fun accept(disposable: Disposable)

    fun onComplete()

    fun onError(exception: Throwable)
}
