/*
 * Watches shared preferences for changes to four consent keys and debounces them. Each relevant
 * change cancels the update still waiting on the session's main handler and schedules a fresh
 * PreferenceUpdate one second later, so a burst of writes yields a single update. The pending
 * update is kept in session.gate so it can be cancelled.
 */
package app.events;

import android.content.SharedPreferences;

import app.prefs.PreferenceUpdate;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ConsentEventSender session;

    public ConsentPreferenceListener(ConsentEventSender session) {
        this.session = session;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ConsentEventSender s = this.session;
        // A null key is ignored, as is any key outside these four.
        if ((key == null) || !(key.equals("IABTCF_TCString") || key.equals("IABTCF_PurposeConsents") || key.equals("IABTCF_VendorConsents") || key.equals("IABTCF_PolicyVersion"))) {
            return;
        }
        /* Debounce: a new relevant change replaces the pending delayed update. */
        PreferenceUpdate existing = s.gate;
        if (existing != null) {
            s.mainHandler.removeCallbacks(existing);
        }
        PreferenceUpdate pending = new PreferenceUpdate(2, s, prefs);
        s.gate = pending;
        s.mainHandler.postDelayed(pending, 1000L);
    }
}
