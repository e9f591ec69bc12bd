/*
 * Holds VAST ad parameters as raw metadata text with an optional XML-encoded flag.
 */
package app.vast.model

data class AdParameters(
    val xmlEncoded: Boolean?,
    val metadata: String
)
