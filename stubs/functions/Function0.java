// Adapter: Kotlin's Function0 under the made-up name the lowered Java files use (they use it raw).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
