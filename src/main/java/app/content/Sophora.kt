/*
 * Another kind of MediaServiceId, also holding a single string id.
 */
package app.content

data class Sophora(val id: String) : MediaServiceId
