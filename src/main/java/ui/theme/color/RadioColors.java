package ui.theme.color;

public abstract class RadioColors {

    // Radio button colors - selection controls
    public static final long radioOff = LightGreyScale.white;     // White for unselected radio state
    /**
     * On and off use the two extremes: near-black grey950 and full white.
     */
    public static final long radioOn = NeutralGreyScale.grey950;          // Near-black grey for radio button on state

}
