/*
 * Groups a styled, titled section with its ordered list of PresentationType elements.
 */
package app.content

data class Section(
    val sophoraId: String,
    val style: SectionStyle,
    val title: String,
    val description: String?,
    val teaserImage: TeaserImage?,
    val elements: ArrayList<PresentationType>,
)
