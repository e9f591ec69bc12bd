/*
 * Names the icon button sizes that iconButtonDpSize maps to icon sizes.
 */
package iconbutton

/** The four icon button sizes; OrfDimensions keeps a touch size, icon size and icon padding for each, largest first. */
enum class IconButtonSize {
    Large,
    Medium,
    Small,
    ExtraSmall,
}
