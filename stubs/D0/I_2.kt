// Adapter for Compose UI's ContentDrawScope under its obfuscated name.
package D0

interface I_2 : n0.d_2 {
    /** drawContent */
    fun b()
}
