// Stand-in for media3's ListenerSet.Event under the name the files use; its listener may be null here, which media3's type does not allow.
package listeners

fun interface ListenerEvent<T> {
    fun invoke(listener: T)
}
