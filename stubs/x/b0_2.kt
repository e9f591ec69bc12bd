// Stand-in for an obfuscated Compose foundation state holder that is remembered per value: a is that value.
package x

class b0_2(@JvmField val a: Any?)
