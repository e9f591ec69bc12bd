// Stand-in for Compose UI's LayoutCoordinates under its obfuscated name; j() is the packed size.
package B0

interface m_2 {
    fun j(): Long
}
