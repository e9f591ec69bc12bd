/*
 * Builds one shape set from the base set's fields, with values made from 12, 16 and 24 in slots
 * six to eight.
 */
package app.kids

import B3.m_2

object KidsShapes {
    val kidsShapes: m_2

    init {
        val base = L3.d_2.a
        val largeCorner = I.e_2.a(24)
        val mediumCorner = I.e_2.a(16)
        val smallCorner = I.e_2.a(12)
        kidsShapes = m_2(base.a, base.b, base.c, base.d, base.e, smallCorner, mediumCorner, largeCorner, base.i, base.j)
    }
}
