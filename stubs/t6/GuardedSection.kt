// Stand-in for Firebase transport's synchronization guard critical section under a made-up name.
package t6

fun interface GuardedSection {
    fun execute(): Any?
}
