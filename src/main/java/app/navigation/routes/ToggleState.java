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

    /**
     * The tab graphs' reset key: true once the shown tab's bar item is pressed again, and the
     * tab's nested graph then goes back to its first screen.
     */
    public final Boolean getResetKey() {
        return isEnabled();
    }

}
