// Adapter for kotlinx.coroutines' FlowCollector under its obfuscated name.
package gb

typealias j_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
