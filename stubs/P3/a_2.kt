// Stand-in for an obfuscated error reporter interface; the files only hand it an exception through c.
package P3

fun interface a_2 {
    fun c(error: Throwable)
}
