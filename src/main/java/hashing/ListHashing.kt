package hashing

/** Shared step of the generated hashCode bodies. */
object ListHashing {
    /** Adds the flag's hash to [base] and multiplies by [multiplier] for the next field. */
    @JvmStatic
    fun mix(base: Int, multiplier: Int, flag: Boolean): Int = (base + flag.hashCode()) * multiplier
}
