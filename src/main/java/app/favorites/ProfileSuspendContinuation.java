/*
 * Continuation that resumes the owner's await method. invokeSuspend saves the resume result, sets
 * the sign bit of label and calls that method again with itself.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSuspendContinuation extends ContinuationImpl {
    public final ConsentChecker owner;
    public Object result;
    public int label;

    public ProfileSuspendContinuation(ConsentChecker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int r = this.label;
        this.label = r | Integer.MIN_VALUE;
        return this.owner.awaitDidomiReady(this);
    }
}
