/*
 * Keeps the state for sending consent-tagged events and turns the IAB TCF values stored in
 * SharedPreferences into a compact per-vendor consent string. setStarted computes consentString at
 * once and registers a preference listener; stopping clears the string and unregisters the
 * listener. updateConsentString reads the TCF keys and, for each vendor id in settings, packs
 * purpose and special-feature bits into four hex digits after an "01" prefix. scheduleSend wraps a
 * SendEventsTask and hands it to DebugFlags for dispatch, and that task reads and reassigns
 * pendingEvents, sendThread, busy and the other public fields directly. settings must be set
 * before updateConsentString runs with a policy version of 2 or more.
 */
package app.events;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.MultiTargetAdapter;
import hooks.SenderHooks;
import monitor.SenderMonitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;

public final class ConsentEventSender {
    public SenderHooks hooks;
    public ServiceConfig settings;
    public io.sentry.internal.debugmeta.c_2 cacheFile;
    public SenderMonitor monitor;

    public boolean enabled;
    public boolean started;
    /**
     * Starts at 1; becomes 3 when a TCF string key holds another type and 2 when the policy
     * version key is not an int.
     */
    public int errorState;
    public String defaultConsentString;
    public boolean flushPending;
    /**
     * Null until updateConsentString builds a value; reset to null on stop, on an unreadable
     * policy version and on a version below 2.
     */
    public String consentString;
    public boolean active;

    public app.prefs.PreferenceUpdate gate;
    public app.consent.ConsentProvider provider;

    /**
     * Set by a forced SendEventsTask that found a send already running, and cleared when a task
     * finds nothing it can send.
     */
    public boolean busy = false;
    /**
     * Non-null once a SendEventsTask has started a send; while it is set, every later task returns
     * at its in-flight check.
     */
    public Thread sendThread = null;
    /**
     * Events waiting to be sent; SendEventsTask replaces this array with trimmed and filtered
     * copies rather than editing it in place.
     */
    public JSONArray pendingEvents = new JSONArray();

    /**
     * Registered on preferences only while started, so TCF changes refresh consentString only in
     * that window.
     */
    public final ConsentPreferenceListener preferenceListener = new ConsentPreferenceListener(this);
    public final Handler mainHandler;
    public final ConsentState options;
    public final Application application;
    public final String dsn;
    public final String sdkName;
    public int mode;
    public final MultiTargetAdapter eventFilter;
    public final SharedPreferences preferences;

    public ConsentEventSender(
            final Application application,
            final ConsentState options,
            final String dsn,
            final String sdkName,
            final String host
    ) {
        enabled = true;
        started = false;
        errorState = 1;
        defaultConsentString = "0000000000";
        flushPending = false;
        consentString = null;
        active = false;

        this.options = options;
        this.application = application;
        this.dsn = dsn;
        this.sdkName = sdkName;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mode = 2;
        this.eventFilter = new MultiTargetAdapter(options);
        this.preferences = io.sentry.config.a_2.n0(application);
    }

    public final synchronized void submit(SafeTask task) {
        DebugFlags.getInstance().dispatch(task);
    }

    /**
     * hint becomes the task's force flag, which lets a pass send fewer than maxBulkEvents events.
     */
    public final void scheduleSend(boolean hint, boolean verbose) {
        SendEventsTask task = new SendEventsTask(this, hint, verbose);
        submit(task);
    }

    /**
     * Returns "" instead of throwing when the key holds a non-string, recording errorState 3, so
     * one malformed TCF key yields an empty bit list below rather than aborting the whole consent
     * string.
     */
    public final String getPreferenceString(SharedPreferences prefs, String entry) {
        String str = "";
        try {
            str = prefs.getString(entry, "");
        } catch (ClassCastException ex) {
            errorState = 3;
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
        }
        return str;
    }

    /**
     * On start the string is computed immediately, because a registered SharedPreferences listener
     * fires only on later changes.
     */
    public static void setStarted(ConsentEventSender sender, boolean started) {
        sender.started = started;
        if (started) {
            HashSet tags = EventDispatcher.tags;
            boolean logging = DebugFlags.logging;
        }
        ConsentPreferenceListener listener = sender.preferenceListener;
        SharedPreferences prefs = sender.preferences;

        if (started) {
            sender.updateConsentString(prefs);
            prefs.registerOnSharedPreferenceChangeListener(listener);
        } else {
            sender.consentString = null;
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    public final void updateConsentString(SharedPreferences prefs) {
        // With no TC string there is no decision to read yet, and any earlier consentString is
        // left as it was.
        if(prefs.getString("IABTCF_TCString", "").length() == 0){
            return;
        }

        String sdkConsentString;
        int cmpVersion;
        HashSet tags = EventDispatcher.tags;
        boolean logging = DebugFlags.logging;

        try {
            cmpVersion = prefs.getInt("IABTCF_PolicyVersion", 0);
        } catch (ClassCastException ex){
            errorState = 2;
            boolean debug = DebugFlags.logging;
            consentString = null;
            return;
        }

        if (cmpVersion >= 2) {
            // An empty vendor list also returns early without touching the previous consentString.
            if (settings.getVendorIds().size() == 0) {
                return;
            }

            //got CMP consent info
            ArrayList allVendors = settings.getVendorIds();

            String consentVendorsString = getPreferenceString(prefs, "IABTCF_VendorConsents");
            String interestVendorsString = getPreferenceString(prefs, "IABTCF_VendorLegitimateInterests");
            String purposeConsentsString = getPreferenceString(prefs, "IABTCF_PurposeConsents");
            String interestPurposeConsentsString = getPreferenceString(prefs, "IABTCF_PurposeLegitimateInterests");
            String specialFeatureString = getPreferenceString(prefs, "IABTCF_SpecialFeaturesOptIns");

            if (allVendors.size() != 0) {
                // The two-character "01" prefix is why SendEventsTask reads a vendor's four digits
                // starting at position*4+2.
                StringBuilder vendorBinConsentBuilder = new StringBuilder("01");

                //we go through all vendors, and fetch the consent/interest state to each
                for (Integer vendorId : (ArrayList<Integer>)allVendors) {
                    ArrayList<Integer> scsc = new ArrayList<>(); //SCSC = PurposeConsents + VendorConsents
                    ArrayList<Integer> itpi = new ArrayList<>(); //ITPI = PurposeInterests

                    int vendorIndex = vendorId - 1; //consent strings start at vendor id 1
                    // Ids below 1 or beyond the end of the vendor string count as no consent
                    // rather than throwing.
                    boolean vendorHasConsent = (
                            vendorIndex >= 0 &&
                                    consentVendorsString != null &&
                                    vendorIndex < consentVendorsString.length() &&
                                    String.valueOf(consentVendorsString.charAt(vendorIndex)).equals("1")
                    );
                    if (vendorHasConsent) {
                        scsc = ConsentEventSender.parseDigits(purposeConsentsString);
                    }

                    boolean vendorHasInterest = (
                            vendorIndex >= 0 &&
                                    interestVendorsString != null &&
                                    vendorIndex < interestVendorsString.length() &&
                                    String.valueOf(interestVendorsString.charAt(vendorIndex)).equals("1")
                    );

                    if (vendorHasInterest) {
                        itpi = ConsentEventSender.parseDigits(interestPurposeConsentsString);
                    }
                    // Special features are taken for every vendor, whatever its consent or
                    // interest state.
                    ArrayList<Integer> sfopioPoints = ConsentEventSender.parseDigits(specialFeatureString);
                    ArrayList<Integer> result = new ArrayList<>();
                    // A purpose list from a vendor without consent or interest is empty, so the
                    // longer list sets the length, up to the ten bits below the special features.
                    int length = Math.min(Math.max(scsc.size(), itpi.size()), 10);
                    for (int i = 0; i < length; i++) {
                        // a purpose counts if it has either consent or legitimate interest
                        int a = ConsentEventSender.getBit(scsc, i);
                        int b = ConsentEventSender.getBit(itpi, i);
                        int newValue = (a == 1 || b == 1) ? 1 : 0;
                        result.add(newValue);
                    }

                    // Purposes fill bits 0 to 9 and special features start at bit 10. E.g. consent
                    // "1100000000" with no interest gives 3, special features "10" gives 1024, and
                    // 1027 is appended as "0403".
                    long vendorConsentBinLong =
                            (long) ConsentEventSender.bitsToValue(result, 0) +
                                    (long) ConsentEventSender.bitsToValue(sfopioPoints, 10);
                    vendorBinConsentBuilder.append(String.format("%04X", vendorConsentBinLong));
                }
                // Lowercased with ROOT so the hex digits do not depend on the device locale;
                // SendEventsTask parses them with radix 16.
                sdkConsentString = vendorBinConsentBuilder.toString()
                        .toLowerCase(Locale.ROOT);
                boolean debug = DebugFlags.logging;

                consentString = sdkConsentString;
            }
        } else {
            consentString = null;
        }
    }

    /**
     * Turns each character into one Integer; a non-digit is skipped after a printed stack trace,
     * so later positions shift left, e.g. "1x1" gives [1, 1]. Digits other than 0 and 1 are kept
     * as they are, and null gives an empty list.
     */
    public static ArrayList<Integer> parseDigits(String binaryString) {
        ArrayList<Integer> digits = new ArrayList<>();
        if (binaryString == null)
            return digits;
        for (int i = 0; i < binaryString.length(); i++) {
            char ch = binaryString.charAt(i);
            String digitString = String.valueOf(ch);
            try{
                digits.add(Integer.valueOf(digitString));
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return digits;
    }

    /**
     * An index outside the list reads as 0, so purpose lists of different lengths can be ORed
     * position by position.
     */
    public static int getBit(final ArrayList<Integer> digits, final Integer index) {
        return index < digits.size() && index >= 0 ? digits.get(index) : 0;
    }

    /**
     * Only entries equal to 1 add 2^(offset+i); e.g. [1, 0, 1] at offset 10 gives 1024 + 4096 =
     * 5120. The sum is kept in an int and returned widened to double.
     */
    public static double bitsToValue(final ArrayList<Integer> bits, final Integer offset) {
        int value = 0;
        for (int i = 0; i < bits.size(); i++)
            if (bits.get(i) == 1) value += Math.pow(2, offset + i);
        return value;
    }
}
