// Stand-in for Compose runtime's NonRestartableComposable: without the compiler plugin it marks nothing.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class NonRestartableComposable
