// Stand-in for a design system's shapes under its obfuscated name: the class is designsystem.Shapes.
package B3

typealias m_2 = designsystem.Shapes
