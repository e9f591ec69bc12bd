/*
 * Summarises a profile by id, title, teaser, filterLetter and videoCount, without holding the
 * videos themselves.
 */
package app.content

data class ProfileInfo(
    val profileSophoraId: String,
    val title: String,
    val description: String?,
    val teaserImage: TeaserImage,
    val filterLetter: Char,
    val videoCount: Int
) : AspectRatio
