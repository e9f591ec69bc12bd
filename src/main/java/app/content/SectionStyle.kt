/*
 * Four lane styles; the ordinals follow the declared order, from Hero to Poster.
 */
package app.content

/** How a section's lane is drawn. */
enum class SectionStyle {
    Hero,
    Big,
    Video,
    Poster,
}
