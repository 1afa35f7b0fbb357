/*
 * Everything the verify-code screen renders: string resource ids for the title and submit label,
 * the email, the code field, an optional snackbar and the dialog flag.
 */
package app.auth.flow

import android.os.Parcelable
import app.ui5.FieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val screenTitle: Int,
    val submitButtonText: Int,
    val email: String,
    val codeFieldState: FieldState,
    val snackbarState: SnackbarState? = null,
    val shouldFocusCodeField: Boolean = false,
) : Callback, Parcelable
