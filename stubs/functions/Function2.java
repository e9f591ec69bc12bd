// Adapter: Kotlin's Function2 under the made-up name the lowered Java files use (they use it raw).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
