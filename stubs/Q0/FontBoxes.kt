// Stand-in for Compose UI text's FontStyle (v_2) and FontSynthesis (w_2) value classes, boxed, under their obfuscated names: a holds the value (style 0 normal, 1 italic).
package Q0

class v_2(@JvmField val a: Int)

class w_2(@JvmField val a: Int)
