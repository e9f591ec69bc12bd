// Adapter: Material 3's TopAppBarState under its obfuscated name; the stand-in's scroll behaviour (F0) keeps the state itself.
package P

typealias H0_2 = F0
