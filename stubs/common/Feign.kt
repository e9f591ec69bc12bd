// Adapter: Feign's query map encoder and null checks under the made-up `common` names the files use.
package common

typealias QueryMapEncoder = feign.QueryMapEncoder

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T, errorMessage: String): T = feign.Util.checkNotNull(reference, errorMessage)
}
