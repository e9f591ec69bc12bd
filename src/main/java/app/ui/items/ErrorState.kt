package app.ui.items

/** What an error screen shows. */
interface ErrorState
