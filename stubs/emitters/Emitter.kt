// Stand-in for RxJava's Observable.just under a made-up name: a flow of the one [value].
package emitters

import reactive.Observable

class Emitter(val value: Any?) : Observable
