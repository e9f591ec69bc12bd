package app.ui.topline

/** The top line of a link tile; links carry nothing to show there, so there is one shared value. */
data object LinkTopLineContent
