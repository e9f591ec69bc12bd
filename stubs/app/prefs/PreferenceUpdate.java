// Stand-in for the legacy measurement session's delayed preference update; kind 2 recomputes the consent string.
package app.prefs;

import android.content.SharedPreferences;

import app.events.ConsentEventSender;

public final class PreferenceUpdate implements Runnable {
    private final int kind;
    private final ConsentEventSender session;
    private final SharedPreferences prefs;

    public PreferenceUpdate(int kind, ConsentEventSender session, SharedPreferences prefs) {
        this.kind = kind;
        this.session = session;
        this.prefs = prefs;
    }

    @Override
    public void run() {
        if (kind == 2) {
            session.updateConsentString(prefs);
        }
    }
}
