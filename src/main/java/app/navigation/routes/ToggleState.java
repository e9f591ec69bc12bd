package app.navigation.routes;

import runtime.ComposerKt;
import runtime.EmptySlot;
import runtime.ProvidedValue;

public final class ToggleState {
    public final ProvidedValue enabledState;

    public final ProvidedValue enabled$delegate;

    /**
     * Starts disabled. enabled$delegate is the same state object, so both fields read one value.
     */
    public ToggleState() {
        this.enabledState = ComposerKt.mutableStateOf(Boolean.valueOf(false), EmptySlot.INSTANCE);
        this.enabled$delegate = this.enabledState;
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabled$delegate.getValue();
    }

}
