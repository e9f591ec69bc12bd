// Adapter: RxJava's Scheduler under its obfuscated name.
package b9

typealias j_2 = io.reactivex.rxjava3.core.Scheduler
