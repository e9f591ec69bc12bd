// Adapter: kotlinx.coroutines' FlowCollector under the made-up name the files use.
package collectors

interface ValueCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
