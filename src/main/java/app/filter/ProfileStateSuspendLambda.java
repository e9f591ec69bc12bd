/*
 * Derives values from pairs of flow values for the search and profile screens, with one class
 * serving three behaviours chosen by classId. Each invoke call copies its two arguments into a
 * fresh instance that shares classId and target, then runs invokeSuspend on that copy at once, so
 * no call reuses another call's firstArg or secondArg. Case 0 keeps or picks the selected letter
 * for SearchViewModel and may write it back into queryState. Case 1 maps a profile load state and
 * a network status to a screen state. Any other id merges two load states through a Function2
 * target.
 */
package app.filter;

import app.callbacks.MultiCaseCallback;

import app.connectivity.NetworkStatus;

import app.content.AlphabetEntry;
import app.content.Profile;
import app.content.ProfileWithFavoriteStatus;

import app.data.LoadError;
import app.data.LoadState;
import app.data.Loaded;
import app.data.Loading;
import app.data.NetworkError;
import app.data.ServerError;
import app.data.UnexpectedError;

import app.kids.ui.ComposeUtils;

import app.profile.ProfileContent;
import app.profile.ProfileError;
import app.profile.ProfileLoading;
import app.profile.ProfileViewModel;

import app.ui.items.OtherError;
import app.ui.items.ShowFavoriteUi;
import app.ui.items.VideoLane;

import app.ui.kids.KidsUiUtils;

import at.orf.kids.core.network.NetworkUnavailableException;
import at.orf.kids.core.network.RestException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lang.KotlinUnit;

import timber.log.Timber;

public final class ProfileStateSuspendLambda extends coroutines.SuspendLambda implements functions.Function3 {
    /**
     * Set by invoke just before invokeSuspend reads it: a List of AlphabetEntry for case 0,
     * otherwise a LoadState.
     */
    public Object firstArg;
    /**
     * The selected Character, possibly null, for case 0; the NetworkStatus for case 1; the second
     * LoadState otherwise.
     */
    public Object secondArg;
    /**
     * Only 0 and 1 are matched exactly, in both invoke and invokeSuspend; every other value runs
     * the default branch.
     */
    public final int classId;
    /**
     * Its type depends on classId: SearchViewModel for 0, ProfileViewModel for 1, a Function2
     * combiner otherwise. A mismatch fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * The 3 matches the three parameters of invoke, just as ResetSuspendLambda passes 2 for its
     * two-parameter invoke.
     */
    public ProfileStateSuspendLambda(int i, Continuation continuation, Object obj) {
        super(3, continuation);
        this.classId = i;
        this.target = obj;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                Character ch = (Character) obj2;
                // A new instance is built for each call instead of storing the arguments on this
                // one, so the lambda handed to CombinedStream keeps no state between emissions.
                ProfileStateSuspendLambda profileStateSuspendLambda = new ProfileStateSuspendLambda(0, (Continuation) obj3, (SearchViewModel) this.target);
                profileStateSuspendLambda.firstArg = list;
                profileStateSuspendLambda.secondArg = ch;
                return profileStateSuspendLambda.invokeSuspend(KotlinUnit.INSTANCE);
            case 1:
                LoadState loadState = (LoadState) obj;
                NetworkStatus networkStatus = (NetworkStatus) obj2;
                ProfileStateSuspendLambda profileStateSuspendLambda2 = new ProfileStateSuspendLambda(1, (Continuation) obj3, (ProfileViewModel) this.target);
                profileStateSuspendLambda2.firstArg = loadState;
                profileStateSuspendLambda2.secondArg = networkStatus;
                return profileStateSuspendLambda2.invokeSuspend(KotlinUnit.INSTANCE);
            default:
                LoadState loadState2 = (LoadState) obj;
                LoadState loadState3 = (LoadState) obj2;
                // Any id other than 0 and 1 lands here, and the copy is always created with id 2,
                // which still reaches the default branch of invokeSuspend.
                ProfileStateSuspendLambda profileStateSuspendLambda3 = new ProfileStateSuspendLambda(2, (Continuation) obj3, (functions.Function2) this.target);
                profileStateSuspendLambda3.firstArg = loadState2;
                profileStateSuspendLambda3.secondArg = loadState3;
                return profileStateSuspendLambda3.invokeSuspend(KotlinUnit.INSTANCE);
        }
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                KidsUiUtils.throwIfFailure(obj);
                List list = (List) this.firstArg;
                Character ch = (Character) this.secondArg;
                Iterable iterable = (Iterable) list;
                // An empty collection skips the search, so the current letter, null or not, falls
                // through to findFirstLetter.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (AlphabetEntry entry : (Iterable<AlphabetEntry>) iterable) {
                        // keep the current letter while the list still contains it
                        if (ch != null && entry.letter == ch.charValue()) {
                            // Returning the matched letter leaves queryState untouched. This ends
                            // the write-back loop: after a new letter is stored below, the next
                            // emission finds it in the list and stops here.
                            return ch;
                        }
                    }
                }
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // Example: the current letter is 'K' but the entries hold only 'B' and 'M'.
                // Nothing matches above, so findFirstLetter gives 'B', which is stored and
                // returned. An empty list gives null, and null is stored.
                ch = SearchViewModel.findFirstLetter(searchViewModel, list);
                // queryState is also an input of the CombinedStream that calls this lambda, so
                // this write comes back as a new emission.
                searchViewModel.queryState.setValue(ch);
                return ch;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                KidsUiUtils.throwIfFailure(obj);
                LoadState loadState = (LoadState) this.firstArg;
                NetworkStatus networkStatus = (NetworkStatus) this.secondArg;
                try {
                    // Only Loaded carries data, and that data is cast to
                    // ProfileWithFavoriteStatus. Any other type throws ClassCastException, which
                    // the catch below turns into an error state.
                    if (loadState instanceof Loaded) {
                        Profile profile2 = ((ProfileWithFavoriteStatus) ((Loaded) loadState).data).profile;
                        VideoLane videoLaneToLaneModel = ComposeUtils.toLaneModel(profile2);
                        // The status must be exactly AVAILABLE; every other NetworkStatus gives
                        // false.
                        boolean z = networkStatus == NetworkStatus.AVAILABLE;
                        boolean z2 = ((ProfileWithFavoriteStatus) ((Loaded) loadState).data).isFavorite;
                        ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                        return new ProfileContent(videoLaneToLaneModel, z, new ShowFavoriteUi(z2, new MultiCaseCallback(1, profileViewModel, profile2)));
                    }
                    if (loadState instanceof LoadError) {
                        return new ProfileError(com.google.android.gms.internal.cast.m_2.H((LoadError) loadState));
                    }
                    if (!(loadState instanceof Loading)) {
                        // NoWhenBranchMatchedException is a RuntimeException, so an unknown
                        // LoadState subtype also ends in the catch below rather than leaving this
                        // lambda.
                        throw new NoWhenBranchMatchedException();
                    }
                    return ProfileLoading.INSTANCE;
                } catch (Exception e) {
                    Timber.Forest.e(e, "Error while creating profile screen UI state.");
                    return new ProfileError(new OtherError(null));
                }
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                KidsUiUtils.throwIfFailure(obj);
                LoadState loadState2 = (LoadState) this.firstArg;
                LoadState loadState3 = (LoadState) this.secondArg;
                // Merge priority: errors of the first state win over errors of the second. Within
                // each state, NetworkError is checked first, then ServerError, then
                // UnexpectedError. Each error is rebuilt with the same exception, and ServerError
                // also keeps its code.
                if (loadState2 instanceof NetworkError) {
                    NetworkUnavailableException exception = ((NetworkError) loadState2).exception;
                    return new NetworkError(exception);
                }
                if (loadState2 instanceof ServerError) {
                    ServerError serverError = (ServerError) loadState2;
                    RestException exception2 = serverError.exception;
                    return new ServerError(exception2, serverError.code);
                }
                if (loadState2 instanceof UnexpectedError) {
                    return new UnexpectedError(((UnexpectedError) loadState2).exception);
                }
                // Example: a first state of Loading and a second ServerError with code 503 give a
                // new ServerError with that exception and 503, even though the first state is
                // still loading.
                if (loadState3 instanceof NetworkError) {
                    NetworkUnavailableException exception3 = ((NetworkError) loadState3).exception;
                    return new NetworkError(exception3);
                }
                if (loadState3 instanceof ServerError) {
                    ServerError serverError2 = (ServerError) loadState3;
                    RestException exception4 = serverError2.exception;
                    return new ServerError(exception4, serverError2.code);
                }
                if (loadState3 instanceof UnexpectedError) {
                    return new UnexpectedError(((UnexpectedError) loadState3).exception);
                }
                // Data is combined only when both sides are Loaded. The target receives the first
                // data, then the second, and its result is wrapped in a new Loaded.
                if (loadState2 instanceof Loaded) {
                    Object obj2 = ((Loaded) loadState2).data;
                    if (loadState3 instanceof Loaded) {
                        return new Loaded(((functions.Function2) this.target).invoke(obj2, ((Loaded) loadState3).data));
                    }
                }
                // This is reached when neither side is an error and at least one side is not
                // Loaded, for example first Loaded and second Loading.
                return new Loading();
        }
    }
}
