// Stand-in for Compose UI text's FontStyle and FontSynthesis value classes, boxed: a holds the value (style 0 normal, 1 italic).
package Q0

class FontStyle(@JvmField val a: Int)

class FontSynthesis(@JvmField val a: Int)
