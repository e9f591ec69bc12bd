// Stand-in for RecyclerView's staggered grid full-span item under its obfuscated name: h is its adapter position.
package androidx.recyclerview.widget

class p0_2 {
    @JvmField
    var h = 0
}
