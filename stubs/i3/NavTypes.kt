// Stand-in for Jetpack Navigation's NavType and CollectionNavType under their obfuscated names; the files only test which kind a type is.
package i3

/** NavType */
open class S_2

/** CollectionNavType: its values go into the query, one entry each. */
open class d_2 : S_2()
