// Adapter for the Compose runtime's State under the made-up `runtime` name.
package runtime

typealias State = androidx.compose.runtime.State<Any?>
