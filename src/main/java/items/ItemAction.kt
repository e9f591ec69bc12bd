package items

import at.orf.kids.core.api.models.Content

/** What a tap on an item of a list asks for. */
sealed interface ItemAction

/** Opens the item; the list's view model takes it on. */
class LaunchAction(@JvmField val content: Content) : ItemAction

/** Hands the item's content on to the screen. */
class ContentAction(@JvmField val content: Content) : ItemAction

/** Hands a text, such as a link, on to the screen. */
class TextAction(@JvmField val text: String) : ItemAction
