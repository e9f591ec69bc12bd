// Stand-in for Firebase's app instance under a made-up name: the key its persisted data is kept under.
package J7

class AppInstance(private val name: String) {
    fun persistenceKey(): String = name
}
