// Stand-in for ConstraintLayout-compose's Measurer under its obfuscated name: c is createDesignElements, which composes the design tools' helper elements; outside the design tools there are none.
package d1

class w_2 {
    fun c(changed: Int, composer: S.p_2) {}
}
