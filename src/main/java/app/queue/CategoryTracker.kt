/*
 * A one-method sink that takes page views by category name.
 */
package app.queue

/** Reports that the page of a category is shown (ZensusTracker sends it as a page view). */
interface CategoryTracker {
    fun track(category: String)
}
