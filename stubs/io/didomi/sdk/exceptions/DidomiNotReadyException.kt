// Stand-in for the consent SDK's "not ready yet" exception.
package io.didomi.sdk.exceptions

class DidomiNotReadyException(message: String? = null) : Exception(message)
