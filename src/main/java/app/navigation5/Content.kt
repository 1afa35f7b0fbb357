/*
 * Parcelable main state of the verify-code screen. It holds the title and button resource ids, the
 * email, the code field, an optional snackbar and the exit-dialog flag.
 */
package app.navigation5

import androidx.annotation.StringRes
import app.api.SnackbarState
import app.api.TextFieldState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @StringRes val screenTitle: Int,
    @StringRes val buttonTitle: Int,
    val email: String,
    val codeFieldState: TextFieldState = TextFieldState(),
    val snackbarState: SnackbarState? = null,
    val showExitDialog: Boolean = false
) : VerifyCodeUiState
