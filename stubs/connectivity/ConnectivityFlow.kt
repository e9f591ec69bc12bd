// Stand-in for the measurement SDK's connection-state flow of a network monitor: keeps the monitor and the kind of connection; nothing in the tree subscribes to it.
package connectivity

import network.ConnectionKind
import reactive.Observable
import reactive.Source

class ConnectivityFlow(val monitor: Source, val connectionKind: ConnectionKind, val kind: Int) : Observable
