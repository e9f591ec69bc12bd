// Stand-in for Material 3's ButtonColors under its obfuscated name.
package P

class m_2(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)
