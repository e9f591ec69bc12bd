// Adapter for Kotlin's function types under their obfuscated names; the lowered code uses them raw.
package K9

typealias a_2 = Function0<Any?>
typealias k = Function1<Any?, Any?>
typealias n_2 = Function2<Any?, Any?, Any?>
typealias o_2 = Function3<Any?, Any?, Any?, Any?>
