// Stand-in for the ads SDK's callback that completes a ResultFuture, under a made-up name.
package ads;

public final class ResultFutureCallback {
    public final ResultFuture future;

    public ResultFutureCallback(ResultFuture future) {
        this.future = future;
    }

    public void onResult(Object result) {
        future.complete(result);
    }
}
