// Stand-in for Compose UI's Measurable under its obfuscated name; p() is its parent data.
package B0

interface G_2 {
    fun p(): Any?
}
