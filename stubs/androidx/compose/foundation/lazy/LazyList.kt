// Stand-in for Compose foundation's lazy list scopes: what a lazy row or column is filled through.
package androidx.compose.foundation.lazy

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: LazyItemScope.(Int) -> Unit,
    )
}
