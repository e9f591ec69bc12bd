package app.data

import app.ui.items.ErrorState
import app.ui.items.NoConnectionError
import app.ui.items.OtherError

/** What the error screen shows for a failed load: offline, or the server's status if there was one. */
fun LoadError.toErrorState(): ErrorState = when (this) {
    is NetworkError -> NoConnectionError
    is ServerError -> OtherError(code)
    is UnexpectedError -> OtherError(null)
}
