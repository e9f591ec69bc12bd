// Stand-in for RxJava's zip of single sources: [value] is the combined result once every source has succeeded.
package operators

import reactive.Source

class CompositeOperator(val kind: Int, val sources: Array<Source>, val combiner: Any) : Source {
    @Volatile
    var value: Any? = null
}
