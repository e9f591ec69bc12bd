/*
 * There are only two states: the network can be used or it can't.
 */
package app.connectivity

enum class NetworkStatus {
    AVAILABLE,
    UNAVAILABLE,
}
