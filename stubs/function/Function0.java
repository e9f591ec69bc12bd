// Adapter: Kotlin's Function0 under the made-up name the routes' Java files use (they use it raw).
package function;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
