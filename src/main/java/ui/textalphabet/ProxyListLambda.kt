package ui.textalphabet

import io.sentry.O_2

// Shared lambda: variant 1 records the proxies on a span, the others look up an item and give no content type
class ProxyListLambda(
    val variant: Int,
    val proxies: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Variants 0 and 2 behave the same as any other variant except 1.
        when (variant) {
            0 -> {
                val index = (value as Number).toInt()
                // An out-of-range index throws here even though the value read is thrown away.
                proxies[index]
                return null
            }
            1 -> {
                val span = value as O_2
                val list = proxies
                // For an empty list nothing is recorded on the span.
                if (proxies.isNotEmpty()) {
                    span.n(list.joinToString(transform = io.sentry.okhttp.c_2.j), "proxies")
                }
                return Unit
            }
            2 -> {
                val index = (value as Number).toInt()
                proxies[index]
                return null
            }
            else -> {
                val index = (value as Number).toInt()
                proxies[index]
                return null
            }
        }
    }
}
