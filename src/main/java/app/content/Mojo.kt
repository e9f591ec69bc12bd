/*
 * Wraps a single string id so that it can be used as a MediaServiceId.
 */
package app.content

data class Mojo(val id: String) : MediaServiceId
