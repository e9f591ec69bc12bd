// Adapter: Kotlin's Unit under the made-up name the lowered Java files of the routes use.
package base;

public final class KotlinUnit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private KotlinUnit() {}
}
