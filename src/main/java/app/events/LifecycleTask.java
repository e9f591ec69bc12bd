/*
 * Runs one lifecycle step on a ConsentEventSender, chosen by actionType. The steps set up the
 * cache file and configuration, merge and persist pending events, reload settings, forward
 * activity start and stop, and schedule sends. Several steps submit further tasks instead of doing
 * the work inline, so steps 7 and 9 are fixed sequences of other actionTypes. Most storage steps
 * do nothing when session.cacheFile is null, which step 6 sets when the settings are not remote.
 */
package app.events;

import android.app.Application;

import app.consent.ConsentProvider;

import io.sentry.internal.debugmeta.c_2;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONArray;

public final class LifecycleTask extends SafeTask {
    public final int actionType;
    public final ConsentEventSender session;

    public LifecycleTask(ConsentEventSender session, int actionType) {
        this.actionType = actionType;
        this.session = session;
    }

    @Override
    public final void execute() {
        ConsentEventSender session = this.session;
        switch (this.actionType) {
            case 0: {
                if (DebugFlags.verbose) {
                }
                // Step 0 merges events read from the file in cacheFile.j into pendingEvents, with
                // the stored events first and the in-memory ones second. It then deletes that file
                // so the same events are not merged again.
                c_2 cacheFile = session.cacheFile;
                if (cacheFile != null && ((File) cacheFile.j).exists()) {
                    JSONArray[] arrays = new JSONArray[2];
                    JSONArray stored = c_2.m((File) session.cacheFile.j, session.options);
                    arrays[0] = stored;
                    session.pendingEvents.length();
                    stored.length();
                    arrays[1] = session.pendingEvents;
                    session.pendingEvents = StorageUtils.merge(arrays);
                    session.pendingEvents.length();
                    File file = (File) session.cacheFile.j;
                    if (file.exists()) {
                        StorageUtils.deleteFile(file);
                    }
                }
                break;
            }
            // Step 1 writes pendingEvents to the file in cacheFile.i, filtered by settings.filter
            // when settings exist. A null pendingEvents writes nothing.
            case 1: {
                if (session.cacheFile != null) {
                    session.pendingEvents.length();
                    session.pendingEvents.toString();
                    c_2 cacheFile = session.cacheFile;
                    JSONArray pending = session.pendingEvents;
                    ServiceConfig serviceConfig = session.settings;
                    if (pending != null) {
                        if (serviceConfig != null) {
                            pending = StorageUtils.applyFilter(pending, serviceConfig.filter);
                        }
                        StorageUtils.writeFile((File) cacheFile.i, pending.toString());
                    } else {
                        cacheFile.getClass();
                    }
                }
                break;
            }
            case 2: {
                c_2 cacheFile = session.cacheFile;
                // Step 2 requests a send only when the settings are remote and the file in
                // cacheFile.i holds at least one event.
                if (cacheFile != null && session.settings != null && session.settings.remote) {
                    JSONArray stored = c_2.m((File) cacheFile.i, session.options);
                    if (stored != null && stored.length() > 0) {
                        session.scheduleSend(true, true);
                    }
                }
                break;
            }
            case 3: {
                if (session.cacheFile != null && session.settings != null && session.settings.remote) {
                    // Step 3 loads events from the file in cacheFile.i only when memory holds
                    // none, so events already queued are not replaced.
                    if (session.pendingEvents != null && session.pendingEvents.length() > 0) {
                        session.pendingEvents.length();
                        if (DebugFlags.verbose) {
                        }
                    } else {
                        JSONArray stored = c_2.m((File) session.cacheFile.i, session.options);
                        session.pendingEvents = stored;
                        if (stored.length() > 0) {
                            session.pendingEvents.length();
                            if (DebugFlags.verbose) {
                            }
                        }
                    }
                }
                break;
            }
            case 4:
                session.eventFilter.activityStarted(session.application);
                break;
            case 5:
                session.eventFilter.activityStopped(session.application);
                break;
            case 6: {
                // Step 6 replaces session.settings with the loaded or newly created configuration.
                // It then refreshes the provider's DebugFlags, detaches their state from the
                // provider, and starts or stops the session according to shouldStart.
                ServiceConfig loadedConfig = StorageUtils.loadOrCreate(session.application, session.options);
                session.settings = loadedConfig;
                ConsentProvider consentProvider = session.provider;
                if (consentProvider != null) {
                    String key = loadedConfig.key;
                    DebugFlags debugFlags = (DebugFlags) consentProvider.debugFlags;
                    debugFlags.refresh();
                    ConsentEventSender uiState = debugFlags.state;
                    if (uiState != null) {
                        uiState.provider = null;
                    }
                }
                ConsentEventSender.setStarted(session, session.settings.shouldStart());
                // Without remote settings the cache file is dropped, which turns the storage work
                // of steps 0 to 3 and the default step into no-ops.
                if (!session.settings.remote) {
                    session.cacheFile = null;
                }
                if (DebugFlags.verbose) {
                    session.settings.toString();
                }
                break;
            }
            case 7: {
                Application app = session.application;
                ConsentState options = session.options;
                // A zero result means the default configuration file is absent. The exception
                // thrown here ends the task and is caught in SafeTask.run, so no cache file or
                // settings are set up.
                if (ServiceConfig.hasDefaultFile(app, options) == 0) {
                    throw new RuntimeException("The INFOnline default config file could not be found! Please make sure you included the INFOnline Library correctly (see Integration Guide)!");
                }
                Application application = session.application;
                // The cache file is created before step 0 is submitted below, because that step
                // checks it.
                session.cacheFile = new c_2(application);
                // A FileNotFoundException while loading the default configuration leads to a
                // fallback configuration being created and stored. Any other failure, including
                // one while building the fallback, is swallowed and setup continues.
                try {
                    ServiceConfig.loadDefault(application, options);
                } catch (FileNotFoundException notFound) {
                    if (DebugFlags.verbose) {
                    }
                    try {
                        ServiceConfig createFallback = ServiceConfig.createFallback(application, options);
                        createFallback.store(application, options);
                        if (DebugFlags.verbose) {
                        }
                    } catch (Exception ex2) {
                        ex2.toString();
                        ex2.getMessage();
                        if (DebugFlags.verbose) {
                        }
                    }
                } catch (Exception ex) {
                    ex.toString();
                    ex.getMessage();
                    if (DebugFlags.verbose) {
                    }
                }
                session.submit(new LifecycleTask(session, 0));
                // The privacy setting is logged only once: session.mode 1, 2 and 3 map to ACK, LIN
                // and PIO, and anything else maps to "null". active is then set, which skips this
                // block later and lets QueueTask's final step process events.
                if (!session.active) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(options.label).append(" -> privacySetting: ");
                    String setting;
                    switch (session.mode) {
                        case 1:
                            setting = "ACK";
                            break;
                        case 2:
                            setting = "LIN";
                            break;
                        case 3:
                            setting = "PIO";
                            break;
                        default:
                            setting = "null";
                    }
                    sb.append(setting);
                    if (DebugFlags.verbose) {
                    }
                    session.active = true;
                }
                if (DebugFlags.verbose) {
                }
                // Submitted after step 0 so that settings are loaded; a send is then scheduled.
                session.submit(new LifecycleTask(session, 6));
                session.scheduleSend(true, true);
                break;
            }
            case 8:
                // Step 8 enqueues LifecycleEvent(1, 0) through QueueTask step 1 without flushing.
                session.submit(new QueueTask(session, new LifecycleEvent(1, 0), false, 1));
                break;
            case 9:
                // Step 9 submits, in order: load stored events (3), request a send if any are
                // stored (2), possibly reload settings (6), queue LifecycleEvent(3, 0) and forward
                // activity start (4). A set enabled flag is cleared and skips that one reload.
                // Otherwise settings reload only if setup already marked the session active.
                session.submit(new LifecycleTask(session, 3));
                session.submit(new LifecycleTask(session, 2));
                if (session.enabled) {
                    session.enabled = false;
                } else if (session.active) {
                    session.submit(new LifecycleTask(session, 6));
                }
                session.submit(new QueueTask(session, new LifecycleEvent(3, 0), false, 1));
                session.submit(new LifecycleTask(session, 4));
                break;
            default: {
                // Any other actionType writes an empty event array, run through settings.filter
                // when settings exist, to the file in cacheFile.i and deletes the file in
                // cacheFile.j.
                c_2 cacheFile = session.cacheFile;
                if (cacheFile != null) {
                    JSONArray emptyEvents = new JSONArray();
                    ServiceConfig serviceConfig = session.settings;
                    if (serviceConfig != null) {
                        emptyEvents = StorageUtils.applyFilter(emptyEvents, serviceConfig.filter);
                    }
                    StorageUtils.writeFile((File) cacheFile.i, emptyEvents.toString());
                    File file = (File) session.cacheFile.j;
                    if (file.exists()) {
                        StorageUtils.deleteFile(file);
                    }
                }
                // If busy was set, it is cleared and another send is scheduled. sendThread is
                // cleared in every case.
                if (session.busy) {
                    session.busy = false;
                    if (DebugFlags.verbose) {
                    }
                    session.scheduleSend(true, true);
                }
                session.sendThread = null;
                break;
            }
        }
    }
}
