package ui.theme.color;

public abstract class ProgressColors {

    // Progress colors - loading indicators and progress bars
    public static final long progress = BlueTintScale.blueTint350;          // Progress bar color
    /**
     * The track is lighter than the bar: red 197 against 159.
     */
    public static final long progressTrack = BlueTintScale.blueTint250;      // Track background for progress bars
}
