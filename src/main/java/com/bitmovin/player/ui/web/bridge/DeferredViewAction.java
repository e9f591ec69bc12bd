/*
 * Wraps a view and an integer action code so that a view operation can be posted as a Runnable and
 * carried out later, when run() picks the operation from the code.
 */
package com.bitmovin.player.ui.web.bridge;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import compat.SystemServices;
import io.didomi.sdk.R7;
import io.didomi.sdk.S6_2;
import io.didomi.sdk.s8_2;

/**
 * Defers various actions on a given view as a runnable.
 */
public final class DeferredViewAction implements Runnable {
    public final int action;
    public final View view;

    public DeferredViewAction(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
public final void run() {
        int i = this.action;
        View view = this.view;
        // Codes 0 to 4 hand the view to helper calls. Code 5 asks the input method manager to show
        // the soft keyboard with flag 1 (SHOW_IMPLICIT). Every other code, negatives included,
        // shows it with flag 0 through the "input_method" system service.
        switch (i) {
            case 0:
                ViewHelper.prepareView(view);
                return;
            case 1:
                ViewHelper.restoreView(view);
                return;
            case 2:
                R7.i(view);
                return;
            case 3:
                S6_2.c(view);
                return;
            case 4:
                s8_2.g(view);
                return;
            case 5:
                SystemServices.getService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
