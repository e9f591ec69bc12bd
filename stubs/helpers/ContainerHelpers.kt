// Stand-in for the collection library's shared empty arrays under a made-up name.
package helpers

object ContainerHelpers {
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)
}
