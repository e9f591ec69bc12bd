// Stand-in for Compose foundation's Orientation under a made-up name.
package orientation

enum class Orientation { Vertical, Horizontal }
