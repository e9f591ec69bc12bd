// Adapter: Kotlin reflection's KProperty under a made-up name.
package R9

typealias PropertyRef = kotlin.reflect.KProperty<*>
