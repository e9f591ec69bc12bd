package app.filter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.result.SessionResult
import app.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the payload of successful results; other results are skipped.
 */
internal fun SuccessValueCollector(): suspend FlowCollector<Any?>.(SessionResult) -> Unit = { value ->
    if (value is SessionResult.Success) emit(value.value)
}

/**
 * Logs a session read failure and falls back to empty preferences.
 */
internal fun SessionLoadCollector(): suspend FlowCollector<Preferences>.(Throwable) -> Unit = { value ->
    AppUtils.logErrorWithException(
        tag = "FirebaseSessionsRepo",
        throwable = value,
        message = "Error reading stored session data.",
    )
    emit(emptyPreferences())
}
