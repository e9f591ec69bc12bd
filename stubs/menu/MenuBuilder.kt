// Stand-in for appcompat's MenuBuilder: the menu of an action mode (its items are not read).
package menu

open class MenuBuilder
