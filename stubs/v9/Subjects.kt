// Adapter: RxJava's PublishSubject and its serialized form under their obfuscated names.
package v9

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

typealias k = Subject<Any>

/** A new subject that passes each item on to the observers it has at that time. */
class i_2 {
    @JvmField
    val subject: PublishSubject<Any> = PublishSubject.create()
}

class j_2(private val source: i_2) {
    /** The subject made safe for calls from several threads. */
    fun j(): k = source.subject.toSerialized()
}
