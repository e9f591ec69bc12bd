// Stand-in for kotlin-reflect's binary class reader under the made-up name the files use.
package support

object EllipsisMeasure {
    /** The class itself when it carries Kotlin metadata, else null (a plain Java class). */
    @JvmStatic
    fun create(klass: Class<*>): Class<*>? = if (klass.isAnnotationPresent(Metadata::class.java)) klass else null
}
