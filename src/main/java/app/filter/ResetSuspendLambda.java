/*
 * Suspend lambda that triggers a reload by sending KotlinUnit on SearchViewModel.searchEvents, the
 * channel passed to createRetryingFlow in that view model's constructor. invoke goes through
 * create, so each call runs on a fresh instance bound to the same view model and the given
 * continuation.
 */
package app.filter;

import app.ui.kids.KidsUiUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.KotlinUnit;

public final class ResetSuspendLambda extends coroutines.SuspendLambda implements functions.Function2 {
    public final SearchViewModel viewModel;

    public ResetSuspendLambda(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSuspendLambda(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KidsUiUtils.throwIfFailure(obj);
        // The trySend result is ignored, and the lambda returns Unit without any suspension point.
        this.viewModel.searchEvents.trySend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
}
