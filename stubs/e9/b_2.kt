// Adapter: RxJava's Consumer under its obfuscated name.
package e9

typealias b_2<T> = io.reactivex.rxjava3.functions.Consumer<T>
