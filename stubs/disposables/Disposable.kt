// Stand-in for RxJava's Disposable: a subscription that can be cancelled.
package disposables

interface Disposable {
    fun dispose()

    fun isDisposed(): Boolean
}
