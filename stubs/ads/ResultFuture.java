// Stand-in for the ads SDK's merged settable future under a made-up name.
package ads;

public final class ResultFuture extends AbstractFutureImpl {
    public final int kind;

    public ResultFuture(int kind) {
        this.kind = kind;
    }
}
