// Stand-in for Material's LocalContentColor under its obfuscated name; black unless provided.
package P

import S.T0_2
import l0.u_2

object E_2 {
    @JvmField
    val a: T0_2<u_2> = T0_2 { u_2(0xFF000000L shl 32) }
}
