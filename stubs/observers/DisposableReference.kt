// Stand-in for RxJava's observer field that holds its current subscription.
package observers

import disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class DisposableReference : AtomicReference<Disposable?>()
