// Adapter for kotlinx.coroutines' CoroutineScope under its obfuscated name.
package cb

typealias A_2 = kotlinx.coroutines.CoroutineScope
