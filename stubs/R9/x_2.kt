// Adapter: Kotlin reflection's KProperty under its obfuscated name (a delegate's property parameter).
package R9

typealias x_2 = kotlin.reflect.KProperty<*>
