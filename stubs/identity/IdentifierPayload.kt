// Stand-in for the measurement SDK's generated identifier, kept as its JSON text.
package identity

data class IdentifierPayload(val json: String)
