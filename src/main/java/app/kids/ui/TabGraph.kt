package app.kids.ui

/**
 * Called by the discover and my-content graphs before their nested NavHost, with nothing passed
 * and nothing used back. What it drew is not known from its callers, so it draws nothing.
 */
fun t() {}
