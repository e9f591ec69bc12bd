package app.content

/** One lane of the start screen: a section of the front page. */
typealias NavItemData = Section
