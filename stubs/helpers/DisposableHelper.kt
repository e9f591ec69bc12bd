// Stand-in for RxJava's DisposableHelper: replaces the subscription held in a reference.
package helpers

import disposables.Disposable
import observers.DisposableReference

object DisposableHelper {
    /** Stores [disposable], disposing the one it replaces. */
    @JvmStatic
    fun set(reference: DisposableReference, disposable: Disposable?): Boolean {
        // Always true; RxJava's version returns false and disposes the new one once the reference
        // is disposed.
        reference.getAndSet(disposable)?.dispose()
        return true
    }
}
