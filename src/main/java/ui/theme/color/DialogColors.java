package ui.theme.color;

/**
 * BlueTintScale.stable is set in a static block, so reading it runs that initializer.
 */
public abstract class DialogColors {

    // Dialog colors - modal dialogs and popups
    public static final long dialog = NeutralGreyScale.grey_grey1000;         // Near-black background for dialogs

    static {
        // Reading the field makes BlueTintScale initialize
        int stable = BlueTintScale.stable;
    }
}
