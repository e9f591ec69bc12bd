// Adapter: Kotlin's Function2 under the made-up name the lowered layout code uses (raw).
package app.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
