// Stand-in for the measurement SDK's network part of the client info.
package network

class NetworkInfo
