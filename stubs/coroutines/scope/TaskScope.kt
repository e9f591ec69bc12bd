// Stand-in for kotlinx.coroutines' CoroutineScope under a made-up name.
package coroutines.scope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
