// Stand-in for kotlinx.coroutines' ProducerScope (a callbackFlow's scope) under a made-up name.
package channels

typealias EmitterScope = kotlinx.coroutines.channels.ProducerScope<Any?>
