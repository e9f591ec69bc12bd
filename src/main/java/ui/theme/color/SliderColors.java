package ui.theme.color;

public abstract class SliderColors {

    // Slider colors - range sliders and controls
    public static final long sliderActive = WhiteAlphaScale.alpha163;      // Translucent white for active slider track
    /**
     * The inactive track (alpha 51) and the thumb (alpha 178) share RGB(61, 63, 66).
     */
    public static final long sliderInactive = BlackAlphaScale.alpha51;   // 20% opacity for inactive slider track
    public static final long sliderThumb = BlackAlphaScale.alpha178;         // 70% opacity for slider thumb
}
