/*
 * Screen state with both titles as Ints, the email, the code field state, an optional snackbar and
 * an exit dialog flag; @Parcelize lets it be written to and read from a Parcel.
 */
package app.auth.flow

import app.ui5.FieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val screenTitle: Int,
    val buttonTitle: Int,
    val email: String,
    val codeFieldState: FieldState,
    val snackbarState: SnackbarState?,
    val showExitDialog: Boolean,
) : ScreenState {

    override fun toString(): String {
        return "Content(screenTitle=$screenTitle, buttonTitle=$buttonTitle, email=$email" +
            ", codeFieldState=$codeFieldState, snackbarState=$snackbarState, showExitDialog=$showExitDialog)"
    }
}
