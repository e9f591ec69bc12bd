// Stand-in for Compose UI's PointerInputChange under its obfuscated name: c is the position (an Offset packed in a Long).
package x0

class o_2(@JvmField val c: Long)
