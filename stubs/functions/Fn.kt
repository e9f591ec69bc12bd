// Stand-in for the measurement SDK's merged function class under a made-up name: keeps its owner and kind; nothing in the tree calls it.
package functions

class Fn(val owner: Any, val kind: Int)
