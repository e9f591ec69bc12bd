// Stand-in for RxJava's Consumer under the made-up name the files use.
package functions

fun interface ItemConsumer {
    fun accept(value: Any?)
}
