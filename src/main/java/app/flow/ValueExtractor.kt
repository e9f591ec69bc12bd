/*
 * Casts each result to ab.g_2 and returns y9.o_2.F0(1, its a()) as a nullable String.
 */
package app.flow

object ValueExtractor : (ab.e_2) -> String? {

    override operator fun invoke(result: ab.e_2): String? {
        return y9.o_2.F0(1, (result as ab.g_2).a()) as String?
    }
}
