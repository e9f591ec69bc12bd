// Stand-in for the measurement SDK's network monitor: the flow of network states it watches.
package network

import reactive.Source

interface NetworkMonitor {
    val monitor: Source
}
