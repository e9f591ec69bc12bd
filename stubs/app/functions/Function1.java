// Adapter: Kotlin's Function1 under the made-up name the lowered layout code uses (raw).
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
