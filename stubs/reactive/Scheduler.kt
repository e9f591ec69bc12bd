// Adapter: RxJava's Scheduler under the made-up `reactive` package the measurement SDK's files use.
package reactive

typealias Scheduler = io.reactivex.rxjava3.core.Scheduler
