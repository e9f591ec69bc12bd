// Stand-in for RxJava's observable operators under the measurement SDK's merged made-up names: each keeps its upstream, its function and its kind; nothing in the tree subscribes to them.
package operators

import reactive.Observable

/** Joins [first] with [second]. */
class Combine(val first: Source, val second: Source, val kind: Int) : Observable

/** Passes on the values of [upstream] that [predicate] accepts. */
class Filter(val upstream: Source, val predicate: Any, val kind: Int) : Observable

/** Maps each value of [upstream] with [function]. */
class Mapper(val upstream: Source, val function: Any, val kind: Int) : Observable

/** One subscription to [upstream], shared by every observer. */
class Sharer(val upstream: Source, val kind: Int) : Observable

/** A stage put after [upstream]; [kind] picks which. */
class Stage(val upstream: Source, val kind: Int) : Observable
