// Adapter: Material 3's top app bar scroll behaviour stand-in (P.F0) under the obfuscated name the collapsible bar takes it by.
package Db

typealias D_2 = P.F0
