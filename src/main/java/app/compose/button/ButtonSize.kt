/*
 * Lists the sizes from smallest to largest, so ordinal order matches size order.
 */
package app.compose.button

/** The three button sizes; OrfDimensions keeps a height, content padding, icon spacing and icon size for each. */
enum class ButtonSize {
    Small,
    Medium,
    Large,
}
