// Adapter: RxJava's no-op callbacks (internal Functions) under their obfuscated names.
package g9

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

object b_2 {
    @JvmField
    val b: Action = Functions.EMPTY_ACTION

    @JvmField
    val c: Consumer<Any> = Functions.emptyConsumer()

    @JvmField
    val d: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
