/*
 * Describes one variant by its url, with an optional name, width and height.
 */
package app.content

data class Variant(val name: String?, val width: Int?, val height: Int?, val url: String)
