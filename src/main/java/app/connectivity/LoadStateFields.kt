package app.connectivity

import app.data.ServerError
import app.data.UnexpectedError

// The load states' fields under the names AppUtils reads them by.

/** The failed request's exception. */
internal val ServerError.a: Exception get() = exception

/** The HTTP status. */
internal val ServerError.b: Int get() = code

/** The unexpected exception. */
internal val UnexpectedError.a: Exception get() = exception
