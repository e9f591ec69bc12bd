// Adapter: Kotlin's Function3 under the made-up name the lowered Java files use (they use it raw).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
