package app.theme3

import app.kids.layout.Style

/** The style [index] steps after this one, going round the styles. */
fun Style.forIndex(index: Int): Style = Style.entries[(ordinal + index).mod(Style.entries.size)]
