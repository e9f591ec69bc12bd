// Stand-in for an obfuscated node type and its removed-node marker.
package Ia

interface n_2

/** The marker a removed node is replaced by; filters skip it. */
class m_2 private constructor() : n_2 {
    companion object {
        @JvmField
        val b: n_2 = m_2()
    }
}
