/*
 * LaneButtonBody hands a TopLine to TopLineContent, which draws either case.
 */
package lane

/** What a lane button shows above its title: the live mark, or a line of text. */
sealed interface TopLine

data object LiveTopLine : TopLine

data class TextTopLine(val text: String) : TopLine
