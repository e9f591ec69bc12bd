/*
 * Moves session events into storage and toward dispatch in three steps chosen by actionType. Step
 * 1 wraps session data with a consent string and an error value, then submits step 2. Step 2
 * filters the wrapped event against the configured defaults, queues and dispatches it, and
 * schedules a send. Step 0 merges an array of events into pendingEvents and writes them to the
 * cache file. flushAfter is carried from step 1 to step 2 and affects how sends are scheduled.
 */
package app.events;

import android.app.Application;
import android.support.v4.media.session.x_2;

import io.sentry.b1_2;
import io.sentry.internal.debugmeta.c_2;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueTask extends SafeTask {

    public final int actionType;
    public final ConsentEventSender session;
    public final Object payload;
    public final boolean flushAfter;

    public QueueTask(ConsentEventSender session, Object payload, boolean flushAfter, int actionType) {
        this.actionType = actionType;
        this.session = session;
        this.payload = payload;
        this.flushAfter = flushAfter;
    }

    @Override
    public final void execute() {
        boolean flushAfter = this.flushAfter;
        Object payload = this.payload;
        ConsentEventSender session = this.session;
        switch (this.actionType) {
            /* Write queued events to the cache file, optionally start sending. */
            case 0:
                // Step 0 expects a JSONArray payload. New events are passed to merge before the
                // existing pendingEvents, and an empty array leaves pendingEvents unchanged.
                JSONArray newEvents = (JSONArray) payload;
                if (newEvents.length() > 0) {
                    session.pendingEvents.length();
                    newEvents.length();
                    session.pendingEvents = StorageUtils.merge(newEvents, session.pendingEvents);
                    session.pendingEvents.length();
                    session.pendingEvents.toString();
                }
                c_2 cacheFiles = session.cacheFile;
                if (cacheFiles != null) {
                    JSONArray pending = session.pendingEvents;
                    ServiceConfig config = session.settings;
                    if (pending != null) {
                        JSONArray storable = (config != null)
                                ? StorageUtils.applyFilter(pending, config.filter)
                                : pending;
                        StorageUtils.writeFile((File) cacheFiles.i, storable.toString());
                    }
                    // After the write, the file in cacheFile.j is deleted if present.
                    File backupFile = (File) session.cacheFile.j;
                    if (backupFile.exists()) {
                        File leftover = (File) session.cacheFile.j;
                        if (leftover.exists()) {
                            StorageUtils.deleteFile(leftover);
                        }
                    }
                }
                // sendThread is cleared on every path of step 0, with or without a cache file.
                session.sendThread = null;
                if (flushAfter) {
                    session.scheduleSend(true, false);
                }
                return;

            /* Wrap the session data with consent string and state, then enqueue it. */
            case 1:
                Application app = session.application;
                boolean isRunning = session.started;
                String consentForRequest = null;
                // The session's consentString is used only when the session is started, the string
                // is non-null and no flush is pending; otherwise defaultConsentString is sent. The
                // assignment inside the condition runs only when started is true.
                if (!isRunning || (consentForRequest = session.consentString) == null || session.flushPending) {
                    consentForRequest = session.defaultConsentString;
                }
                // The error value is 0 while a flush is pending, otherwise session.errorState when
                // started, and otherwise 1. A session that is not started and has no pending flush
                // gives 1.
                int errorBitfield = session.flushPending ? 0 : (isRunning ? session.errorState : 1);
                SessionState sessionData = (SessionState) payload;
                sessionData.application = app;
                x_2 queuePayload = new x_2(sessionData, consentForRequest, errorBitfield);
                session.submit(new QueueTask(session, queuePayload, flushAfter, 2));
                return;

            /* Apply the event filtering rules then hand off to storage /
               transmission modules. */
            default:
                // Events arriving before setup marks the session active are dropped.
                if (!session.active) {
                    session.options.toString();
                    return;
                }
                x_2 task = (x_2) payload;
                ConsentState consentScope = session.options;
                ServiceConfig currentConfig = session.settings;
                String section = (String) task.i;
                String vendor = (String) task.j;
                JSONObject filterTree = currentConfig.defaults;
                boolean filterPassed = true;
                // The event passes only if defaults holds an array under section that contains "*"
                // or exactly vendor. For example, {"view": ["*"]} passes any vendor for section
                // "view". A missing section key throws JSONException and blocks the event, and
                // null defaults block every event. currentConfig must be non-null here.
                if (filterTree != null) {
                    try {
                        JSONArray vendorList = filterTree.getJSONArray(section);
                        filterPassed = false;
                        if (vendorList != null) {
                            for (int i = 0; i < vendorList.length(); i++) {
                                String entry = vendorList.getString(i);
                                if (entry.equals("*") || entry.equals(vendor)) {
                                    filterPassed = true;
                                    break;
                                }
                            }
                        }
                    } catch (JSONException ignored) {
                        filterPassed = false;
                    }
                } else {
                    if (DebugFlags.verbose) {
                    }
                    filterPassed = false;
                }
                if (!filterPassed) {
                    String ignoredLabel = consentScope.label;
                    if (DebugFlags.verbose) {
                    }
                    return;
                }
                // Under remote settings, LifecycleTask step 1 is also submitted so the queued
                // event is written to the cache file.
                if (session.settings.remote) {
                    /* Remote sending: park on pending queue, dispatch listener. */
                    session.pendingEvents.put((JSONObject) task.k_3);
                    session.submit(new LifecycleTask(session, 1));
                    EventDispatcher.dispatch(consentScope, task);
                } else {
                    Application ctx = session.application;
                    b1_2 sentry = b1_2.C0(ctx);
                    // Through EnumSwitchMap, options ordinal 0 maps to case 1 and ordinal 1 to
                    // case 2; any other ordinal maps to 0 and does nothing. In case 1 the event is
                    // always dispatched but is queued only when consent is stored. Case 2 queues
                    // and dispatches only with stored consent and submits no persist task.
                    switch (EnumSwitchMap.consentStateCases[consentScope.ordinal()]) {
                        case 1:
                            if (!StorageUtils.hasStoredConsent(ctx)) {
                                EventDispatcher.dispatch(consentScope, task);
                            } else {
                                session.pendingEvents.put((JSONObject) task.k_3);
                                EventDispatcher.dispatch(consentScope, task);
                            }
                            /* Persist the pending events. */
                            session.submit(new LifecycleTask(session, 1));
                            break;
                        case 2:
                            if (!StorageUtils.hasStoredConsent(ctx)) {
                                sentry.D0(1L);
                            } else {
                                session.pendingEvents.put((JSONObject) task.k_3);
                                EventDispatcher.dispatch(consentScope, task);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Reached after both remote and local handling, but not after an early return for
                // an inactive session or a filtered event.
                session.scheduleSend(flushAfter, true);
        }
    }
}
