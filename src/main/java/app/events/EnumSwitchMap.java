package app.events;

/**
 * Maps {@link ConsentState} ordinals to the case numbers used by {@link QueueTask}.
 */
public abstract class EnumSwitchMap {
    /**
     * Ordinal 0 maps to case 1 and ordinal 1 to case 2. Any other ordinal stays 0, which reaches
     * QueueTask's default branch.
     */
    public static final int[] consentStateCases = new int[ConsentState.values().length];

    static {
        try {
            consentStateCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentStateCases[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
