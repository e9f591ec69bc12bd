/*
 * Provides three logging callbacks. eventLogger casts its input to P8.h_2, and both error loggers
 * cast theirs to Throwable. Each one logs under its tracker's name, and input of any other type
 * throws ClassCastException.
 */
package app.tracking

import K6.H_2
import N8.w_2

enum class LogConsumer : e9.b_2<Any> {
    eventLogger {
        override fun accept(event: Any) {
            w_2.c("AutoAppLifecycleTracker").b("Emitting event: %s.", event as P8.h_2)
        }
    },
    lifecycleErrorLogger {
        override fun accept(e: Any) {
            H_2.a(w_2.c("AutoAppLifecycleTracker"), e as Throwable,
                    "Error while tracking lifecycle.")
        }
    },
    proofErrorLogger {
        override fun accept(e: Any) {
            H_2.a(w_2.c("ClearProofToken"), e as Throwable,
                    "Error while tracking lifecycle.")
        }
    }
}
