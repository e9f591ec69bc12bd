/*
 * Keeps an optional id and three URL lists for viewable, not viewable and undetermined outcomes.
 */
package app.vast.model

data class ViewableImpression(
    val id: String?,
    val viewables: ArrayList<UrlWithId>,
    val notViewables: ArrayList<UrlWithId>,
    val viewUndetermineds: ArrayList<UrlWithId>
)
