// Stand-in for RxJava's Function under the made-up name the files use.
package mapping

fun interface Mapper {
    fun apply(value: Any?): Any?
}
