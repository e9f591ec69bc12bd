/*
 * Lists the five tilt steps, from none up to 60 degrees.
 */
package app.kids.layout

/** The tilt of a lane item's image, in steps of 15 degrees; ORFKidsDimensions.rotationFactor maps each step. */
enum class ImageRotation {
    D0,
    D15,
    D30,
    D45,
    D60,
}
