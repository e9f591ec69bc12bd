// Adapter for androidx.webkit's API 28 helper under its obfuscated name: the WebView's class loader.
package x3

object c_2 {
    @JvmStatic
    fun b(): ClassLoader = android.webkit.WebView.getWebViewClassLoader()
}
