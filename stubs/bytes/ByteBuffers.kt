// Adapter: okio's Buffer, and a stand-in for its ByteString, under the made-up `bytes` names the files use.
package bytes

typealias DataBuffer = okio.Buffer

/** Immutable bytes; utf8 caches their text when they were made from a string. */
class ImmutableBytes(val data: ByteArray) {
    var utf8: String? = null
}
