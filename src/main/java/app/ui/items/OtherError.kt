/*
 * Error state that carries an error code, which may be null.
 */
package app.ui.items

data class OtherError(val errorCode: Int?) : ErrorState
