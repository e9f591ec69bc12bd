// Stand-in for kotlinx.serialization's @Serializable marker under the made-up name the Java route classes carry.
package serialization

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Serializable2
