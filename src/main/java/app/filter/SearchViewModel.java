/*
 * View model for letter-indexed search: it loads entries when events arrive, tracks the selected
 * letter and exposes one combined UI state. The constructor wires the pipeline. searchEvents feeds
 * a retrying flow whose values are mapped to loaded items and shared. The shared items are
 * filtered and combined with queryState through ProfileStateSuspendLambda case 0, which keeps or
 * resets the letter. That result is prepended, deduplicated and combined with the shared items and
 * the network status into results, which starts at SearchUiState.INITIAL.
 */
package app.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.W_2;

import app.connectivity.PlatformProvider;
import app.content.AlphabetEntry;
import app.repository.ContentRepository;
import app.settings.SettingsStore;
import app.util.AppUtils;

import channels.EventChannel;
import channels.OverflowStrategy;

import encoding.StreamingCompositeEncoder;

import flow.CombinedStream;
import flow.FlowOps;
import flow.MutableStateStream;
import flow.PrependedStream;
import flow.SharedStream;
import flow.StartPolicies;
import flow.StartPolicy;
import flow.StateStream;

import flowimpl.TransformedStream;

import scope.CloseableScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchViewModel extends ViewModel {
    public final ContentRepository repository;
    public final SettingsStore settingsStore;
    /**
     * ResetSuspendLambda sends KotlinUnit here to start another load.
     */
    public final EventChannel searchEvents;
    /**
     * Written by the constructor and by the letter-selection lambda, and read back as one of that
     * lambda's inputs.
     */
    public final MutableStateStream queryState;
    public final StateStream results;

    public SearchViewModel(Character initialLetter, ContentRepository contentRepository, SettingsStore store, PlatformProvider platformProvider) {
        this.repository = contentRepository;
        this.settingsStore = store;
        this.searchEvents = StreamingCompositeEncoder.channel(-2, 4, OverflowStrategy.DROP_LATEST);
        TransformedStream itemsStream = FlowOps.mapLatest(AppUtils.createRetryingFlow(this.searchEvents), new LoadItemsLambda(0, null, this));
        CloseableScope scope = W_2.j(this);
        StartPolicy eager = StartPolicies.eager;
        // sharedItems is used twice, by the filter step and by the final combine, so both read the
        // same upstream.
        SharedStream sharedItems = FlowOps.shareIn(itemsStream, scope, eager, 1);
        // The initial letter is upper-cased to match the letters findFirstLetter scans, so 'k'
        // becomes 'K'; null means no letter is selected.
        this.queryState = FlowOps.mutableStateOf(initialLetter != null ? Character.valueOf(Character.toUpperCase(initialLetter.charValue())) : null);
        TransformedStream filteredItems = FlowOps.mapLatest(sharedItems, new ItemsFilterLambda(3, null, 0));
        ProfileStateSuspendLambda letterSelection = new ProfileStateSuspendLambda(0, null, this);
        CombinedStream combinedStream = new CombinedStream(filteredItems, this.queryState, letterSelection);
        StartLambda startLambda = new StartLambda(2, null);
        this.results = FlowOps.stateIn(FlowOps.combine(sharedItems, FlowOps.distinctUntilChanged(new PrependedStream(startLambda, combinedStream)), platformProvider.networkStatus(), new CombineResultsLambda(this, null, 0)), W_2.j(this), eager, SearchUiState.INITIAL);
    }

    /**
     * Returns the first of A to Z, then '#', that occurs as the letter of any entry. It returns
     * null when none occurs or the list is empty. For example, letters 'M', '#' and 'C' give 'C',
     * and only '#' gives '#'. It makes up to 27 passes over the list.
     */
    public static final Character findFirstLetter(SearchViewModel viewModel, List list) {
        // Its only effect is a NullPointerException when viewModel is null.
        viewModel.getClass();
        int i = 0;
        while (true) {
            if (i >= 27) {
                return null;
            }
            char cCharAt = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i);
            Iterable iterable = (Iterable) list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((AlphabetEntry) it.next()).letter == cCharAt) {
                        return Character.valueOf(cCharAt);
                    }
                }
            }
            i++;
        }
    }
}
