// Stand-in for RxJava's Action under the made-up name the files use.
package action

fun interface Action {
    fun run()
}
