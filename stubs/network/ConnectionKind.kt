// Stand-in for the measurement SDK's kinds of connection-state flow; the files name only the default.
package network

enum class ConnectionKind { Default }
