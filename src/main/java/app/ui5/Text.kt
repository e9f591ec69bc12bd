/*
 * Holds a single string as a RouteContent value, with data-class equality based on that string.
 */
package app.ui5

data class Text(
        val text: String
) : RouteContent
