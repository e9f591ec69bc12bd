package eventdispatch

import android.content.Context
import initializers.Initializer

/**
 * Keeps the Context it is given. ServiceProvider kind 1 creates a new one on each get().
 */
class ContextHolder(val context: Context) {

    init {
        // The lazy value is created here but never stored or read.
        lazy(Initializer(this, 26))
    }
}
