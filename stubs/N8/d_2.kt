// Adapter for RxJava's Consumer of errors (the global error handler's type) under its obfuscated name.
package N8

typealias d_2 = io.reactivex.rxjava3.functions.Consumer<Throwable>
