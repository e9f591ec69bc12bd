// Adapter: Kotlin's Unit under the made-up name the lowered Java files use.
package lang;

public final class KotlinUnit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private KotlinUnit() {}
}
