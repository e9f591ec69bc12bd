// Adapter: RxJava's Single (a source of one value) under its obfuscated name, with subscribe as a.
package b9

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

abstract class k : Single<Any>() {
    fun a(observer: SingleObserver<in Any>) = subscribe(observer)
}
