// Stand-in for kotlinx.coroutines' ReceiveChannel under its obfuscated name.
package eb

typealias j_2<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
