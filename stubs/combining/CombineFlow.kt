// Stand-in for RxJava's combineLatest under the measurement SDK's made-up name: keeps its sources, in order, and the combiner; nothing in the tree subscribes to it.
package combining

import combiners.Combiner
import reactive.Observable
import reactive.Source

class CombineFlow(val kind: Int, val sources: Array<out Source>, val combiner: Combiner) : Observable
