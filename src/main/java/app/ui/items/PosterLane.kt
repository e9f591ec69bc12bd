/*
 * Poster lane holding its id, title, read-only item list and position; toString labels it Poster.
 */
package app.ui.items

data class PosterLane(
    val sophoraId: String,
    val title: String,
    val items: List<ContentItem>,
    val laneIndex: Int
) : Lane {
    override fun toString(): String =
        "Poster(sophoraId=$sophoraId, title=$title, items=$items, laneIndex=$laneIndex)"
}
