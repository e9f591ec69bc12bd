/*
 * Runs one send pass over a ConsentEventSender's pending events. It first checks whether sending
 * may start, then trims the queue to the stored limit and drops events whose consent digits for
 * vendor 730 lack the required bits. The remaining batch goes to a new SendRunnable thread. All
 * state lives on the sender, whose public fields it reads and reassigns, so settings must be set
 * and active true for a pass to reach the send. Events held back by the bulk size or by
 * StorageUtils.isReady stay in pendingEvents for a later pass.
 */
package app.events;

import android.app.Application;
import android.content.SharedPreferences;

import io.sentry.b1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendEventsTask extends SafeTask {
    public final ConsentEventSender sender;
    /**
     * Lets a pass go ahead below maxBulkEvents, and marks the sender busy when a send is already
     * in flight.
     */
    public final boolean force;
    public final boolean verbose;

    public SendEventsTask(ConsentEventSender sender, boolean force, boolean verbose) {
        this.sender = sender;
        this.force = force;
        this.verbose = verbose;
    }

    @Override
    public final void execute() {
        ConsentState options = sender.options;
        if (!sender.active) {
            String tag = options.tag;
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
            return;
        } else if (sender.sendThread != null) {
            String tag = options.tag;
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
            if (this.force) {
                sender.busy = true;
            }
            return;
        }
        else if (sender.pendingEvents.length() == 0) {
            sender.busy = false;
            String tag = options.tag;
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
            return;
        }

        Application app = sender.application;
        // Unforced passes wait for a full bulk; e.g. with maxBulkEvents 10 and 7 pending, the pass
        // returns here.
        if (!this.force) {
            if (sender.pendingEvents.length() < sender.settings.maxBulkEvents) {
                String.format(
                        Locale.getDefault(),
                        "<%s> Sending events aborted! Reason: number of collected events" +
                                "(%d) is less than maxBulkEvents(%d)",
                        options.tag,
                        sender.pendingEvents.length(),
                        sender.settings.maxBulkEvents
                );
                HashSet tags = EventDispatcher.tags;
                boolean logging = DebugFlags.logging;
                return;
            }

            // With a bulk of 10 and StorageUtils.isReady false, 25 pending stops here while 20 or
            // 30 go on; exactly 10 never reaches the modulo.
            if (
                    sender.pendingEvents.length() > sender.settings.maxBulkEvents &&
                    !StorageUtils.isReady(app) &&
                    (sender.pendingEvents.length() % sender.settings.maxBulkEvents != 0)
            ) {
                String tag = options.tag;
                HashSet tags = EventDispatcher.tags;
                boolean logging = DebugFlags.logging;
                return;
            }
        }

        b1_2 sentry = b1_2.C0(app);
        JSONArray events = sender.pendingEvents;
        // total is taken before trimming, so the difference computed below also counts events lost
        // to trimToLimit.
        long total = events.length();
        events = StorageUtils.trimToLimit(events, sender.settings.maxStored);

        sender.pendingEvents = events;
        JSONArray newEvents = new JSONArray();
        ArrayList vendorArrayList = sender.settings.getVendorIds();
        SharedPreferences preferences = sender.preferences;

        if (events.length() != 0) {
            events.length();
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;

            for (int i = 0; i < events.length(); i++){
                try {
                    JSONObject eventJson = events.getJSONObject(i);
                    // A missing IABTCF_gdprApplies key counts as 1, so events are filtered unless
                    // the key says otherwise.
                    if(preferences.getInt("IABTCF_gdprApplies", 1) == 1) {
                        if (!eventJson.has("consent")) {
                            newEvents.put(eventJson);
                        } else {
                            String consentString = eventJson.getString("consent");
                            if (consentString.isEmpty()) {
                                newEvents.put(eventJson);
                            } else {
                                String vendorConsents = null;
                                // The vendor's position in the settings list locates its four hex
                                // digits after the "01" prefix written by updateConsentString;
                                // e.g. position 2 reads characters 10 to 13. When 730 is not in
                                // the list, the event is kept without a check.
                                int indexOfId = vendorArrayList.indexOf(730);
                                if (indexOfId != -1) {
                                    vendorConsents = consentString.substring(indexOfId * 4 + 2, indexOfId * 4 + 6);
                                }
                                // the 4 hex digits of vendor 730 must have both bit 0 and bit 7 set
                                if (vendorConsents != null) {
                                    // Bits 0 and 7 come from the first and eighth characters of
                                    // the purpose strings; e.g. "0081" is 129 and passes, while
                                    // "0080" fails and continue drops the event.
                                    int vendorConsentInt = Integer.parseInt(vendorConsents, 16);
                                    double bit0 = Math.pow(2, 0);
                                    double bit7 = Math.pow(2, 7);

                                    int googleConsent = (int) bit0 + (int) bit7;

                                    if ((vendorConsentInt & googleConsent) != googleConsent)
                                        continue;
                                }
                                newEvents.put(eventJson);
                            }
                        }
                    } else {
                        // Where GDPR does not apply, the consent field is overwritten with a fixed
                        // value and the event is always kept.
                        eventJson.put("consent", "0303FF03FF");
                        newEvents.put(eventJson);
                    }
                } catch (JSONException ex) {
                    ex.toString();
                    ex.getMessage();
                    boolean debug = DebugFlags.logging;
                } catch (Exception ex) {
                    ex.toString();
                    ex.getMessage();
                    boolean debug = DebugFlags.logging;
                }
            }

            if (newEvents.length() == 0) {
                events.length();
                boolean debug = DebugFlags.logging;
            } else {
                events.length();
                newEvents.length();
                boolean debug = DebugFlags.logging;
                newEvents.length();
                events.length();
            }
        }

        sender.pendingEvents = newEvents;
        // This counts events removed by trimming and filtering, not events delivered; e.g. 12
        // pending, trimmed to 10 and then 2 filtered out, gives 4. The count is passed on only
        // when positive.
        long sent = total - newEvents.length();
        if (sent > 0) {
            sentry.D0(sent);
        }

        if (sender.pendingEvents.length() == 0) {
            sender.busy = false;
            String tag = options.tag;
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
            return;
        }

        // When storage is not ready, the filtered events stay in pendingEvents for a later pass.
        if (!StorageUtils.isReady(app)) {
            sender.busy = false;
            String tag = options.tag;
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
            return;
        }

        // The batch is detached before the thread starts, so events added meanwhile go into a
        // fresh array.
        events = sender.pendingEvents;
        sender.pendingEvents = new JSONArray();

        io.sentry.internal.debugmeta.c_2 cacheFile = sender.cacheFile;
        // The write is skipped when cacheFile or events is null, and it trims the batch to
        // maxStored only when settings exist.
        if (cacheFile != null) {
            ServiceConfig config = sender.settings;
            if (events != null) {
                StorageUtils.writeFile(
                        (File) cacheFile.j,
                        (config != null ? StorageUtils.trimToLimit(events, config.maxStored) : events).toString()
                );
            }
        }

        // sendThread stays set after the start, which makes later passes stop at the in-flight
        // check.
        sender.sendThread = new Thread(
                new SendRunnable(
                        app,
                        events,
                        options,
                        verbose
                )
        );

        sender.sendThread.start();
    }
}
