/*
 * Extension functions on AppException that build ContentState reducers; all three put the
 * exception into snackbarState wrapped in AuthErrors, differing only in the name of the failed
 * step.
 */
package app.fenvelia

import app.error2.AppException
import app.ui3.AuthErrors

object ResetPickerState {

    fun AppException.thumbnailLoadFailed(): (ContentState) -> ContentState =
        { it.copy(snackbarState = AuthErrors(this@thumbnailLoadFailed)) }

    fun AppException.loadMoreFailed(): (ContentState) -> ContentState =
        { it.copy(snackbarState = AuthErrors(this@loadMoreFailed)) }

    fun AppException.refreshFailed(): (ContentState) -> ContentState =
        { it.copy(snackbarState = AuthErrors(this@refreshFailed)) }
}
