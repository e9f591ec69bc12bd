// Adapter for kotlinx.coroutines' Channel, as the files read it, under its obfuscated name.
package eb

typealias f_2 = kotlinx.coroutines.channels.ReceiveChannel<Any?>
