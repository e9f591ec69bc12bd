/*
 * Lists the two colour variants a card or poster can take.
 */
package app.kids.layout

/** The colour variant of a card or poster; lanes alternate them from item to item. */
enum class Style {
    Default,
    Alternate,
}
