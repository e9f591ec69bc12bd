/*
 * Holds two fixed pairs of text settings, default and alternate, each made of a brand typography
 * and one label style for the bottom navigation bar. Both pairs are built once in the companion's
 * init. Every J_2 takes its font family from KidsFonts.fontFamily and its other varying values
 * from the a, b, c and d fields of one token object. Thirteen such styles, together with
 * KidsFonts.baseTypography, go into N3.a_2.a. The two pairs differ only in which token objects
 * they read.
 */
package app.kids

import M0.J_2

import c4.A_2
import app.theme2.B_2
import app.theme2.C_2
import app.theme2.D_2
import app.theme2.E_2
import c4.F_2
import app.theme2.G_2
import app.theme2.H_2
import app.theme2.I_2
import app.theme2.K_2
import app.theme2.L_2
import app.theme2.M_2
import app.theme2.N_2
import app.theme2.O_2
import app.theme2.P_2
import app.theme2.q_2
import app.theme2.r_2
import app.theme2.s
import app.theme2.t_2
import app.theme2.u_2
import app.theme2.v_2
import app.theme2.w_2
import app.theme2.x_2
import app.theme2.y_2
import app.theme2.z_2

/**
 * Text styles used by the kids module.
 */
data class KidsTypography(
    val brandTypography: N3.a_2,
    val bottomNavigationBarLabelTextStyle: J_2,
) {
    /**
     * Both values are computed once, when the companion is first loaded, and cannot be reassigned
     * afterward.
     */
    companion object {
        /**
         * Built from the H_2 to P_2 and D_2 to G_2 tokens, and its label style reads M_2.
         */
        val defaultTypography: KidsTypography
        /**
         * Built from the u_2 to z_2, A_2 to C_2 and q_2 to t_2 tokens, and its label style reads
         * y_2.
         */
        val alternateTypography: KidsTypography

        init {
            // Reads the same M_2 fields as the thirteenth brand style below, so the label and that
            // style get identical arguments.
            val defaultLabelStyle = J_2(0L, M_2.c, null, null, KidsFonts.fontFamily(M_2.b), null, M_2.a, 0, M_2.d, W0.e_2.c, 2, 10354525)
            // Every style passes 0L, 0, 2 and 10354525 in the same slots and null in the remaining
            // fixed slots. Only the seventh to tenth styles (D_2, E_2, F_2, G_2) pass W0.e_2.d
            // instead of W0.e_2.c. The five trailing nulls and 2088960 match the alternate set's
            // call.
            defaultTypography = KidsTypography(
                N3.a_2.a(
                    KidsFonts.baseTypography,
                    J_2(0L, H_2.c, null, null, KidsFonts.fontFamily(H_2.b), null, H_2.a, 0, H_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, I_2.c, null, null, KidsFonts.fontFamily(I_2.b), null, I_2.a, 0, I_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, app.theme2.J_2.c, null, null, KidsFonts.fontFamily(app.theme2.J_2.b), null, app.theme2.J_2.a, 0, app.theme2.J_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, N_2.c, null, null, KidsFonts.fontFamily(N_2.b), null, N_2.a, 0, N_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, O_2.c, null, null, KidsFonts.fontFamily(O_2.b), null, O_2.a, 0, O_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, P_2.c, null, null, KidsFonts.fontFamily(P_2.b), null, P_2.a, 0, P_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, D_2.c, null, null, KidsFonts.fontFamily(D_2.b), null, D_2.a, 0, D_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, E_2.c, null, null, KidsFonts.fontFamily(E_2.b), null, E_2.a, 0, E_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, F_2.c, null, null, KidsFonts.fontFamily(F_2.b), null, F_2.a, 0, F_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, G_2.c, null, null, KidsFonts.fontFamily(G_2.b), null, G_2.a, 0, G_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, K_2.c, null, null, KidsFonts.fontFamily(K_2.b), null, K_2.a, 0, K_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, L_2.c, null, null, KidsFonts.fontFamily(L_2.b), null, L_2.a, 0, L_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, M_2.c, null, null, KidsFonts.fontFamily(M_2.b), null, M_2.a, 0, M_2.d, W0.e_2.c, 2, 10354525),
                    null,
                    null,
                    null,
                    null,
                    null,
                    2088960,
                ),
                defaultLabelStyle,
            )

            // Reads y_2, the tokens of the twelfth alternate brand style, whereas the default
            // label reads the tokens of the thirteenth default style.
            val alternateLabelStyle = J_2(0L, y_2.c, null, null, KidsFonts.fontFamily(y_2.b), null, y_2.a, 0, y_2.d, W0.e_2.c, 2, 10354525)
            // Same argument layout as the default set, with q_2, r_2, s and t_2 in the W0.e_2.d
            // slots.
            alternateTypography = KidsTypography(
                N3.a_2.a(
                    KidsFonts.baseTypography,
                    J_2(0L, u_2.c, null, null, KidsFonts.fontFamily(u_2.b), null, u_2.a, 0, u_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, v_2.c, null, null, KidsFonts.fontFamily(v_2.b), null, v_2.a, 0, v_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, w_2.c, null, null, KidsFonts.fontFamily(w_2.b), null, w_2.a, 0, w_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, A_2.c, null, null, KidsFonts.fontFamily(A_2.b), null, A_2.a, 0, A_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, B_2.c, null, null, KidsFonts.fontFamily(B_2.b), null, B_2.a, 0, B_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, C_2.c, null, null, KidsFonts.fontFamily(C_2.b), null, C_2.a, 0, C_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, q_2.c, null, null, KidsFonts.fontFamily(q_2.b), null, q_2.a, 0, q_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, r_2.c, null, null, KidsFonts.fontFamily(r_2.b), null, r_2.a, 0, r_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, s.c, null, null, KidsFonts.fontFamily(s.b), null, s.a, 0, s.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, t_2.c, null, null, KidsFonts.fontFamily(t_2.b), null, t_2.a, 0, t_2.d, W0.e_2.d, 2, 10354525),
                    J_2(0L, x_2.c, null, null, KidsFonts.fontFamily(x_2.b), null, x_2.a, 0, x_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, y_2.c, null, null, KidsFonts.fontFamily(y_2.b), null, y_2.a, 0, y_2.d, W0.e_2.c, 2, 10354525),
                    J_2(0L, z_2.c, null, null, KidsFonts.fontFamily(z_2.b), null, z_2.a, 0, z_2.d, W0.e_2.c, 2, 10354525),
                    null,
                    null,
                    null,
                    null,
                    null,
                    2088960,
                ),
                alternateLabelStyle,
            )
        }
    }
}
