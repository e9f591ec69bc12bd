// Adapter: Kotlin's Function1 under the made-up name the lowered Java files use (they use it raw).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
