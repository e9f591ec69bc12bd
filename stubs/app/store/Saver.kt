// Stand-in for Compose's Saver and SaverScope under their obfuscated names: how a value goes into saved state and back.
package app.store

typealias b_2 = app.saveable.SaverScope

interface n_2<Original, Saveable> {
    /** save */
    fun b_2.n(value: Original): Saveable?

    /** restore */
    fun i(value: Saveable): Original?
}
