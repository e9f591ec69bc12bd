package ui.theme.color;

public abstract class MenuColors {

    // Menu colors - dropdown and context menus
    public static final long menuBg = NeutralGreyScale.grey900;             // Almost black background for menus
    /**
     * Alpha 26 of 255 is about 10%; the text is drawn over grey900.
     */
    public static final long menuText = BlueAlphaScale.blueAlpha26;         // 10% opacity blue text
}
