// Stand-in for androidx.collection's SimpleArrayMap key and value type parameters under the made-up names the array map uses.
package model

typealias MapKey = Any

typealias MapValue = Any
