/*
 * Two-argument suspend lambda that takes a FlowCollector and a continuation. Its body only
 * rethrows a failed resume result and otherwise returns Unit. create makes a fresh instance bound
 * to the given continuation, and invoke runs that instance with Unit as the initial result.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FavoriteSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public FavoriteSyncLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteSyncLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a first argument that is not a FlowCollector throws ClassCastException,
        // even though create ignores that argument.
        return ((FavoriteSyncLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
