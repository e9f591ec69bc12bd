package ui.theme.color;

public abstract class CardColors {

    public static final long card = LightGreyScale.grey200;              // Light grey for card fill
    /**
     * cardStroke is RGB(197, 197, 243), the same value as LinkColors.link.
     */
    public static final long cardStroke = BlueTintScale.blueTint250;            // Card border/stroke color
}
