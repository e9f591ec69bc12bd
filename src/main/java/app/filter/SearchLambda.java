/*
 * Holds restart lambdas for composable functions. Each instance captures up to four arguments plus
 * changedFlags, and invoke calls the composable chosen by classId again with the supplied
 * Composer. The generic constructor takes classId directly. The three typed constructors fix or
 * pass the id and place their arguments in the slot order that the matching case reads back. Every
 * case uses its int argument only in a cast to Number, passes changedFlags with bit 0 set through
 * updateChangedFlags, and returns KotlinUnit.INSTANCE. A slot that holds the wrong type for its
 * case throws ClassCastException at the cast.
 */
package app.filter;

import app.navigation.routes.ToggleState;
import app.navigation.tabs.HomeTab;

import app.home.HomeNavigation;
import app.home.NavControllerHolder;

import app.compose.helpers.ComposeHelpers;
import app.kids.ui.ComposeUtils;
import app.lanes.VideoLanes;
import app.profile.ProfileViewModel;
import app.search.SearchBar;
import app.ui.kids.DoubleUtils;
import app.ui.kids.KidsUiUtils;

import app.ui.items.ItemLabel;
import app.ui.items.Lane;
import app.ui.items.Link;
import app.ui.items.PosterLane;
import app.ui.items.ProfileCard;
import app.ui.items.VideoItem;
import app.ui.items.VideoLane;

import app.pointer.wrapper.PointerEvents;
import app.pointer.wrapper.PointerTarget;

import collections.ImmutableItems;

import encoding.StreamingCompositeEncoder;

import lang.KotlinUnit;

import material.PanelState;

public final class SearchLambda implements functions.Function2 {
    /**
     * Values 0 to 9 select their own case; any other value, such as the 10 set by the ToggleState
     * constructor, runs the default branch.
     */
    public final int classId;

    /**
     * The four captured slots hold different types in each case; the casts in invoke show what
     * each case expects in them.
     */
    public final Object captured0;

    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    /**
     * Flags recorded at construction. invoke ORs in 1 before updateChangedFlags, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int changedFlags;

    /**
     * Slots 0 to 3 follow the parameter order. The last int is the classId and the one before it
     * is the flags.
     */
    public SearchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.changedFlags = i;
    }

    /**
     * Sets classId 10 so that the default branch runs. pointerTarget goes to slot 0 and
     * toggleState to slot 1, the slots that branch reads them from.
     */
    public SearchLambda(ToggleState toggleState, PointerTarget pointerTarget, PointerEvents pointerEvents, PanelState panelState, int i) {
        this.classId = 10;
        this.captured1 = toggleState;
        this.captured0 = pointerTarget;
        this.captured2 = pointerEvents;
        this.captured3 = panelState;
        this.changedFlags = i;
    }

    /**
     * Stores function0 in slot 1 and function1 in slot 2, swapped against the parameter order.
     * This fits cases 8 and 9, which read slot 1 as Function0 and slot 2 as Function1.
     */
    public SearchLambda(Lane lane, functions.Function1 function1, functions.Function0 function0, ui.UiModifier modifier, int i, int i2) {
        this.classId = i2;
        this.captured0 = lane;
        this.captured2 = function1;
        this.captured1 = function0;
        this.captured3 = modifier;
        this.changedFlags = i;
    }

    /**
     * Fixes classId 1. Items go to slot 0, toggleState to slot 1, homeTab to slot 2 and the holder
     * to slot 3, matching the reads in case 1.
     */
    public SearchLambda(ImmutableItems items, HomeTab homeTab, NavControllerHolder navControllerHolder, ToggleState toggleState, int i) {
        this.classId = 1;
        this.captured0 = items;
        this.captured2 = homeTab;
        this.captured3 = navControllerHolder;
        this.captured1 = toggleState;
        this.changedFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is cast and then discarded; the flags come from changedFlags
                // instead, so 2 becomes 3 before updateChangedFlags.
                int iX = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                functions.Function1 function1 = (functions.Function1) this.captured2;
                SearchViewModel searchViewModel = (SearchViewModel) this.captured3;
                // Search screen slots: 0 holds the selected Character, 1 the ToggleState, 2 the
                // Function1 callback and 3 the SearchViewModel.
                StreamingCompositeEncoder.searchScreen((Character) this.captured0, (ToggleState) this.captured1, function1, searchViewModel, composer, iX);
                return KotlinUnit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX2 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                NavControllerHolder navControllerHolder = (NavControllerHolder) this.captured3;
                ToggleState toggleState = (ToggleState) this.captured1;
                // Slot 2 (HomeTab) is passed second and slot 1 (ToggleState) last, so the call
                // order differs from slot order.
                HomeNavigation.BottomNavigationBar((ImmutableItems) this.captured0, (HomeTab) this.captured2, navControllerHolder, toggleState, composer2, iX2);
                return KotlinUnit.INSTANCE;
            case 2:
                runtime.Composer composer3 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX3 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                functions.Function1 function12 = (functions.Function1) this.captured2;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.captured3;
                // Profile route slots: 0 holds a String, 1 a Function0, 2 a Function1 and 3 the
                // ProfileViewModel.
                ComposeUtils.renderProfileRoute((String) this.captured0, (functions.Function0) this.captured1, function12, profileViewModel, composer3, iX3);
                return KotlinUnit.INSTANCE;
            case 3:
                runtime.Composer composer4 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX4 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // All four slots are passed through in slot order, with slots 2 and 3 both cast to
                // Function1.
                SearchBar.searchHeader((String) this.captured0, (functions.Function0) this.captured1, (functions.Function1) this.captured2, (functions.Function1) this.captured3, composer4, iX4);
                return KotlinUnit.INSTANCE;
            case 4:
                runtime.Composer composer5 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX5 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ui.UiModifier modifier = (ui.UiModifier) this.captured2;
                layout.Orientation orientation = (layout.Orientation) this.captured3;
                // The String in slot 0 and the ItemLabel in slot 1 come before the modifier and
                // orientation.
                DoubleUtils.labeledContent((String) this.captured0, (ItemLabel) this.captured1, modifier, orientation, composer5, iX5);
                return KotlinUnit.INSTANCE;
            case 5:
                runtime.Composer composer6 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX6 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ui.UiAlignment alignment = (ui.UiAlignment) this.captured2;
                ui.UiModifier modifier2 = (ui.UiModifier) this.captured3;
                // Cases 5 to 7 share one layout: slot 0 holds the item, slot 1 its Function0, slot
                // 2 an alignment and slot 3 a modifier. Only the item type and the composable
                // called differ.
                KidsUiUtils.LinkItem((Link) this.captured0, (functions.Function0) this.captured1, alignment, modifier2, composer6, iX6);
                return KotlinUnit.INSTANCE;
            case 6:
                runtime.Composer composer7 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX7 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ui.UiAlignment alignment2 = (ui.UiAlignment) this.captured2;
                ui.UiModifier modifier3 = (ui.UiModifier) this.captured3;
                KidsUiUtils.ProfileItem((ProfileCard) this.captured0, (functions.Function0) this.captured1, alignment2, modifier3, composer7, iX7);
                return KotlinUnit.INSTANCE;
            case 7:
                runtime.Composer composer8 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX8 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ui.UiAlignment alignment3 = (ui.UiAlignment) this.captured2;
                ui.UiModifier modifier4 = (ui.UiModifier) this.captured3;
                KidsUiUtils.VideoItem((VideoItem) this.captured0, (functions.Function0) this.captured1, alignment3, modifier4, composer8, iX8);
                return KotlinUnit.INSTANCE;
            case 8:
                runtime.Composer composer9 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX9 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                functions.Function0 function0 = (functions.Function0) this.captured1;
                ui.UiModifier modifier5 = (ui.UiModifier) this.captured3;
                // Cases 8 and 9 pass slot 2 (the Function1) before slot 1 (the Function0), which
                // reverses slot order.
                ComposeHelpers.kidsPosterLane((PosterLane) this.captured0, (functions.Function1) this.captured2, function0, modifier5, composer9, iX9);
                return KotlinUnit.INSTANCE;
            case 9:
                runtime.Composer composer10 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX10 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                functions.Function0 function02 = (functions.Function0) this.captured1;
                ui.UiModifier modifier6 = (ui.UiModifier) this.captured3;
                VideoLanes.videoLane((VideoLane) this.captured0, (functions.Function1) this.captured2, function02, modifier6, composer10, iX10);
                return KotlinUnit.INSTANCE;
            default:
                runtime.Composer composer11 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX11 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // This branch serves classId 10 and any other unmatched id. It passes slot 1
                // before slot 0.
                io.sentry.config.a_2.W((ToggleState) this.captured1, (PointerTarget) this.captured0, (PointerEvents) this.captured2, (PanelState) this.captured3, composer11, iX11);
                return KotlinUnit.INSTANCE;
        }
    }
}
