package app.typography

/**
 * The text styles a dimensions set can carry. OrfDimensions only keeps a reference to one (its
 * constructor never sets it, nothing reads it), so no style is named here.
 */
class TextStyles
