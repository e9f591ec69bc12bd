// Stand-in for kotlinx.coroutines' ThreadState, which the library keeps internal.
package app.threads

/** The thread context values saved while a coroutine runs; the files only cast to it. */
class ThreadState
