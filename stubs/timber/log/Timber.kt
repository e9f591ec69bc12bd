// Replacement for the Timber logging library: the files call it with obfuscated member names (Timber.a.l, .b, .c, .m) that the real artifact lacks.
package timber.log

import android.util.Log

/**
 * Has no DebugTree, uproot or wtf, unlike the Timber library.
 */
class Timber private constructor() {

    /** A destination for log lines; planted trees receive every call made through [Forest]. */
    abstract class Tree {
        internal val explicitTag = ThreadLocal<String?>()

        open fun v(message: String, vararg args: Any?) = prepareLog(Log.VERBOSE, null, message, *args)
        open fun d(message: String, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, *args)
        open fun i(message: String, vararg args: Any?) = prepareLog(Log.INFO, null, message, *args)
        open fun w(message: String, vararg args: Any?) = prepareLog(Log.WARN, null, message, *args)
        open fun e(message: String, vararg args: Any?) = prepareLog(Log.ERROR, null, message, *args)
        open fun e(t: Throwable?, message: String, vararg args: Any?) = prepareLog(Log.ERROR, t, message, *args)
        open fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null)

        /**
         * The Timber library first asks isLoggable and drops a call with neither message nor
         * throwable; this one logs every call, an empty line included.
         */
        private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            val tag = explicitTag.get()
            explicitTag.remove()
            var text = if (message != null && args.isNotEmpty()) message.format(*args) else message ?: ""
            // The Timber library avoids Log.getStackTraceString, which gives an empty string when
            // an UnknownHostException is in the cause chain.
            if (t != null) text = if (text.isEmpty()) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
            log(priority, tag, text, t)
        }

        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

        internal fun dispatch(priority: Int, tag: String?, message: String, t: Throwable?) = log(priority, tag, message, t)
    }

    /** The forest hands every call on to all planted trees; `a` is its obfuscated name. */
    companion object Forest : Tree() {
        @JvmField
        val a: Forest = this
        private val trees = ArrayList<Tree>()

        /** Plants a tree (obfuscated name of plant). */
        fun l(tree: Tree) {
            require(tree !== this) { "Cannot plant Timber into itself." }
            synchronized(trees) { trees.add(tree) }
        }

        /** Debug line (obfuscated name of d). */
        fun b(message: String, vararg args: Any?) = d(message, *args)

        /** Error without a message (obfuscated name of e(Throwable)). */
        fun c(t: Throwable?) = e(t)

        /** Tags the next call (obfuscated name of tag). */
        fun m(tag: String): Tree = tag(tag)

        @JvmStatic
        fun tag(tag: String): Tree {
            forest().forEach { it.explicitTag.set(tag) }
            return this
        }

        @JvmStatic override fun v(message: String, vararg args: Any?) = forest().forEach { it.v(message, *args) }
        @JvmStatic override fun d(message: String, vararg args: Any?) = forest().forEach { it.d(message, *args) }
        @JvmStatic override fun i(message: String, vararg args: Any?) = forest().forEach { it.i(message, *args) }
        @JvmStatic override fun w(message: String, vararg args: Any?) = forest().forEach { it.w(message, *args) }
        @JvmStatic override fun e(message: String, vararg args: Any?) = forest().forEach { it.e(message, *args) }
        @JvmStatic override fun e(t: Throwable?, message: String, vararg args: Any?) = forest().forEach { it.e(t, message, *args) }
        @JvmStatic override fun e(t: Throwable?) = forest().forEach { it.e(t) }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
            forest().forEach { it.dispatch(priority, tag, message, t) }

        private fun forest(): List<Tree> = synchronized(trees) { trees.toList() }
    }
}
