// Stand-in for Compose foundation's lazy list interval under a made-up name: holds its item content.
package app.actions

class ItemOwner(@JvmField val handler: app.items.ItemHandler)
