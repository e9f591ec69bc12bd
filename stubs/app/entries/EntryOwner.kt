// Stand-in for Compose foundation's lazy grid interval under a made-up name: holds its item content.
package app.entries

class EntryOwner(@JvmField val handler: app.items.ItemHandler)
