// Adapter for the Compose runtime's State under its obfuscated name.
package S

typealias C_2<T> = androidx.compose.runtime.State<T>
