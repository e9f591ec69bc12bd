// Adapter: Compose UI's LayoutCoordinates (stubs/B0/m_2) under the made-up name the files use.
package layout

typealias Coordinates = B0.m_2
