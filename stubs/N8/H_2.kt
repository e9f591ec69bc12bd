// Stand-in for the measurement SDK's (INFOnline) proof token store under its obfuscated name.
package N8

class H_2 {
    @Volatile
    @JvmField
    var token: String? = null

    fun clear() {
        token = null
    }
}
