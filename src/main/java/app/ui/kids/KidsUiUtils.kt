/*
 * Reflection helpers with static JVM entry points, callable from Java.
 */
package app.ui.kids

object KidsUiUtils {
    /**
     * The class named [className] in binary form (Outer$Inner), loaded without initialising it, or
     * null when [classLoader] does not know it.
     */
    @JvmStatic
    fun tryLoadClass(classLoader: ClassLoader, className: String): Class<*>? =
        try {
            // Passing false for initialize means the class's static initialisers do not run during
            // the lookup.
            Class.forName(className, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }

    /**
     * Rethrows the exception of a failed continuation result. A failure arrives as
     * kotlin.Result.Failure, which only the standard library can name; any other value passes.
     */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        // Matched by class name, because the failure class cannot be referenced from code. A null
        // result passes.
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            // Reads the failure's exception field by reflection and rethrows it unchanged.
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
