package ui.theme.color;

public abstract class ErrorColors {

    /**
     * 26 / 255 ≈ 0.102, which gives the roughly 10% opacity noted.
     */
    public static final long error = BlackAlphaScale.alpha26;         // 10% opacity dark grey for error elements
}
