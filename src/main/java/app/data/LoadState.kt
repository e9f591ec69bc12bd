/*
 * Models a screen load as Loading, Loaded or one of three LoadError kinds; loadState runs a
 * suspending block and files its outcome as one of them.
 */
package app.data

import at.orf.kids.core.network.NetworkUnavailableException
import at.orf.kids.core.network.RestException

/** Where loading a screen's data stands. */
sealed interface LoadState<out T>

/**
 * Loading carries nothing, so every instance equals every other and all share hash 0.
 */
class Loading : LoadState<Nothing> {
    override fun equals(other: Any?): Boolean = other is Loading

    override fun hashCode(): Int = 0

    override fun toString(): String = "Loading"
}

data class Loaded<out T>(@JvmField val data: T) : LoadState<T>

/** A failed load; the subclass says why. */
sealed class LoadError : LoadState<Nothing>

data class NetworkError(@JvmField val exception: NetworkUnavailableException) : LoadError()

/** The server answered with the HTTP status [code]. */
data class ServerError(@JvmField val exception: RestException, @JvmField val code: Int) : LoadError()

data class UnexpectedError(@JvmField val exception: Exception) : LoadError()

/**
 * Runs [block] and files its outcome: a missing network, a server error with its status, or any
 * other failure. Cancellation is passed on, not filed.
 */
suspend fun <T> loadState(block: suspend () -> T): LoadState<T> = try {
    Loaded(block())
} catch (e: kotlinx.coroutines.CancellationException) {
    // Caught before Exception, so cancellation still stops the caller instead of becoming an
    // UnexpectedError.
    throw e
} catch (e: NetworkUnavailableException) {
    NetworkError(e)
} catch (e: RestException) {
    // The code is the exception's statusCode; for example, a 404 reply gives ServerError(e, 404).
    ServerError(e, e.statusCode)
} catch (e: Exception) {
    // Throwables that are not Exceptions, such as OutOfMemoryError, are not caught.
    UnexpectedError(e)
}

// The start screen names the same states this way.
typealias DataState<T> = LoadState<T>
typealias DataLoading = Loading
typealias DataSuccess<T> = Loaded<T>
typealias DataError = LoadError
