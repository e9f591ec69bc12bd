/*
 * Only two size classes; no finer screen sizes are told apart.
 */
package app.ui.compose

/** How much room the screen gives: phones are ExtraSmall, screens of 601 dp and more on the short side Large. */
enum class ScreenSizeClass {
    ExtraSmall,
    Large,
}
