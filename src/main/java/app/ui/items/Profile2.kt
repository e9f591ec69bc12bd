/*
 * Content item for a profile with optional description, video count and image; toString prints it
 * under the name Profile.
 */
package app.ui.items

data class Profile2(
    val sophoraId: String,
    val title: String,
    val description: String?,
    val videoCount: Int?,
    override val imageUrl: ImageVariantUrl?
) : ContentItem {
    override fun toString(): String =
        "Profile(sophoraId=$sophoraId, title=$title, description=$description, videoCount=$videoCount, imageUrl=$imageUrl)"
}
