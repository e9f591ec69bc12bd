/*
 * Holds one alphabet lane entry's text and its enabled flag.
 */
package ui.textalphabet

data class TextAlphabetItem(val text: String, val enabled: Boolean)
