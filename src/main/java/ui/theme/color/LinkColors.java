package ui.theme.color;

public abstract class LinkColors {

    // Link colors - interactive text elements

    public static final long link = BlueTintScale.blueTint250;         // Primary link color
    /**
     * Hover is far darker than link: 14, 16, 20 against 197, 197, 243.
     */
    public static final long linkHover = NeutralGreyScale.grey_grey1000;    // Darker grey for hover
}
