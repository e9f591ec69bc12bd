// Stand-in for the optimizer's unboxed-enum ordinal helper under its obfuscated name: a constant is its ordinal plus one, 0 stands for null.
package app.data

object i_2 {
    @JvmStatic
    fun e(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
