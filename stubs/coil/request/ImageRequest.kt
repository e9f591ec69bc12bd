// Stand-in for Coil's ImageRequest: what to load.
package coil.request

class ImageRequest(val data: Any?)
