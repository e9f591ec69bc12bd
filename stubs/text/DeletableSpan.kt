// Adapter: emoji2's EmojiSpan (deleted whole) under the made-up name the files use.
package text

typealias DeletableSpan = androidx.emoji2.text.EmojiSpan
