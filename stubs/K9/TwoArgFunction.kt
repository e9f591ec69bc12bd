// Adapter: Kotlin's two-argument function type, as the snapshot apply observers are kept, under a made-up name.
package K9

typealias TwoArgFunction = kotlin.jvm.internal.o_2
