package ui.theme.color;

public abstract class SnackbarColors {

    // Snackbar colors - temporary message notifications
    public static final long snackbar = WhiteAlphaScale.alpha31;             // Translucent white for snackbar background
    /**
     * Both colors are translucent: background alpha 31, text alpha 102.
     */
    public static final long snackbarText = BlueAlphaScale.blueAlpha102; // 40% opacity blue text
}
