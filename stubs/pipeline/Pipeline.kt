// Stand-in for RxJava's map operator under the measurement SDK's made-up name: keeps its upstream, function and kind; nothing in the tree subscribes to it.
package pipeline

import reactive.Observable
import reactive.Source

class Pipeline(val upstream: Source, val function: Any, val kind: Int) : Observable
