package app.ui5

/** One measured length of a laid-out element, in dp. */
class LayoutInformation(val dimension: Float)
