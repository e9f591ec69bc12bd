// Adapter: RxJava's Consumer under the made-up name the files use; accept takes null too.
package functions;

public interface ItemConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Unlike RxJava's Consumer, whose accept is marked non-null and declares throws Throwable,
     * this override accepts null and declares no checked exception.
     */
    @Override
    void accept(@org.jetbrains.annotations.Nullable Object value);
}
