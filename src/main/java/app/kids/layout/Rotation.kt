/*
 * Lists the three tilts: none, or tilted to either side.
 */
package app.kids.layout

/** The slight tilt a card or poster is drawn with, so a lane doesn't look ruled. */
enum class Rotation {
    None,
    Left,
    Right,
}
