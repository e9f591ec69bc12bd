// Stand-in for Compose UI's TextStyle under a made-up name, as a chip's label style: kept, nothing is measured.
package material

class ItemStyle(val fontSizeSp: Float)
