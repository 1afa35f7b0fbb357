/*
 * The generic error snackbar the picker view model shows for a failure without a message of its
 * own, read as AuthErrors.errorMapper.
 */
package app.imagepicker2

import app.dispatch4.ErrorSnackbarMapper
import app.error2.AppException
import app.ui3.AuthErrors
import app.ui5.SnackbarState

/**
 * Maps a failure to the snackbar that reports it (the named error's message, the network error's
 * string or the generic text), as [ErrorSnackbarMapper] builds it.
 */
val AuthErrors.errorMapper: (AppException) -> SnackbarState
    get() = { exception -> ErrorSnackbarMapper().invoke(exception) as SnackbarState }
