package app.ui5

/** A measured length in dp: the pixel size divided by the density scale (see LaneConstraints). */
class ScaledSize(val value: Float)
