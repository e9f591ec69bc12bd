// Stand-in for the measurement SDK's identifier generator; [tag] names it in log lines.
package identity

open class IdentifierGenerator(@JvmField val tag: String)
