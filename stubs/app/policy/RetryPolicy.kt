// Stand-in for DataStore's NoOpCorruptionHandler under the made-up name the files use: corrupt data stays an error.
package app.policy

/** DataStore's handler interface is internal, so the store hands on to the factory's own no-op handler. */
class RetryPolicy(@JvmField val kind: Int)
