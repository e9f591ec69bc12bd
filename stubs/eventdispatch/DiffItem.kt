// Stand-in for the measurement SDK's keyed item: changes are detected by key.
package eventdispatch

interface DiffItem {
    val key: Any?
}
