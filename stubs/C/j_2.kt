// Stand-in for Compose UI text's typeface-resolving lambda under its obfuscated name: it holds the paragraph intrinsics it resolves for.
package C

class j_2(@JvmField val i: Any?)
