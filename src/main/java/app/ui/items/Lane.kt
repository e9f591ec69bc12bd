package app.ui.items

/** A row of tiles on a screen; the lane classes say how it is drawn. */
interface Lane
