// Stand-in for media3's bundle list helper under the made-up name the files use.
package bundle

object BundleListUtils {
    @JvmStatic
    fun toBundleArrayList(items: Collection<Any?>, converter: (Any?) -> android.os.Bundle): ArrayList<android.os.Bundle> =
        items.mapTo(ArrayList(items.size)) { converter(it) }
}
