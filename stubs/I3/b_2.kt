// Stand-in for a design system's four-color set under its obfuscated name.
package I3

class b_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)
