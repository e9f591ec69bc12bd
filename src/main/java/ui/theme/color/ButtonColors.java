/*
 * Button background and text colors, taken from the grey and blue scales.
 */
package ui.theme.color;

public abstract class ButtonColors {

    public static final long button = NeutralGreyScale.grey300;         // Button background
    public static final long buttonText = BlueTintScale.blueTint200;           // Button text
}
