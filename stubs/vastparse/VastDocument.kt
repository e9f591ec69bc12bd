// Stand-in for the ad SDK's parsed VAST document: its ads in document order.
package vastparse

class VastDocument(val ads: List<Any?>)
