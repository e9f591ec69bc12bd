/*
 * A further kind of MediaServiceId that holds one string id; equality compares that id.
 */
package app.content

data class Tvthek(val id: String) : MediaServiceId
