/*
 * Records a zero date for the session's options and, depending on ResetMode, rebuilds the stored
 * configuration. It then starts or stops the session according to the resulting settings. RESET
 * deletes the configuration and loads it through ServiceConfig.reload, while RELOAD deletes it and
 * uses StorageUtils.loadOrCreate. Other modes change only the recorded date and the start state.
 */
package app.events;

import app.consent.ConsentProvider;

import java.util.Date;
import java.util.Objects;

public final class ResetTask extends SafeTask {

    public final ResetMode mode;
    public final ConsentEventSender session;

    public ResetTask(ConsentEventSender session, ResetMode mode) {
        this.session = session;
        this.mode = mode;
    }

    @Override
    public final void execute() {
        ConsentEventSender session = this.session;
        ResetMode mode = this.mode;
        Objects.toString(mode);
        // The epoch date, new Date(0), is what gets recorded for every mode.
        Date date = new Date(0);
        StorageUtils.recordDate(session.application, date, session.options);
        mode.toString();
        TimeUtils.log(date);
        if (DebugFlags.verbose) {
        }
        if (mode == ResetMode.RESET) {
            mode.toString();
            // session.settings must already be loaded; a null value throws here and is caught in
            // SafeTask.run before the start state is updated.
            String previousKey = session.settings.key;
            Objects.toString(mode);
            session.settings.source.toString();
            ServiceConfig.delete(session.application, session.options);
            ServiceConfig reloadedSettings = ServiceConfig.reload(session.application, session.options);
            session.settings = reloadedSettings;
            // As in LifecycleTask step 6, the provider's DebugFlags are refreshed and their state
            // is detached from the provider.
            ConsentProvider consentProvider = session.provider;
            if (consentProvider != null) {
                String key = reloadedSettings.key;
                DebugFlags debugFlags = (DebugFlags) consentProvider.debugFlags;
                debugFlags.refresh();
                ConsentEventSender uiState = debugFlags.state;
                if (uiState != null) {
                    uiState.provider = null;
                }
            }
            mode.toString();
            String newKey = session.settings.key;
            Objects.toString(mode);
            session.settings.source.toString();
        } else if (mode == ResetMode.RELOAD) {
            mode.toString();
            String previousKey = session.settings.key;
            Objects.toString(mode);
            session.settings.source.toString();
            ServiceConfig.delete(session.application, session.options);
            ServiceConfig reloadedSettings = StorageUtils.loadOrCreate(session.application, session.options);
            session.settings = reloadedSettings;
            ConsentProvider consentProvider = session.provider;
            if (consentProvider != null) {
                String key = reloadedSettings.key;
                DebugFlags debugFlags = (DebugFlags) consentProvider.debugFlags;
                debugFlags.refresh();
                ConsentEventSender uiState = debugFlags.state;
                if (uiState != null) {
                    uiState.provider = null;
                }
            }
            mode.toString();
            String newKey = session.settings.key;
            Objects.toString(mode);
            session.settings.source.toString();
        }
        ServiceConfig serviceConfig = session.settings;
        if (DebugFlags.verbose) {
        }
        // Runs for every mode that reaches this point, so the started state follows shouldStart of
        // the current settings.
        ConsentEventSender.setStarted(session, serviceConfig.shouldStart());
    }
}
