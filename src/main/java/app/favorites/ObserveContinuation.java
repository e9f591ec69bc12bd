/*
 * Continuation that resumes a suspended call to ValueCollector.emit. invokeSuspend saves the
 * resume result, sets the sign bit of label and calls emit again with null and itself.
 */
package app.favorites;

import collectors.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public final ValueCollector collector;
    public Object result;
    public int label;

    public ObserveContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int r = this.label;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes 0x80000001.
        this.label = r | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
