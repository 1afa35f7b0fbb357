/*
 * Form state of the sign-up screen: the field states, whether the button is enabled, and an
 * optional snackbar.
 */
package app.navigation4

import app.auth2.EmailFieldState
import app.auth2.MediaRequest
import app.api.SnackbarState
import app.mvi.Owner
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: MediaRequest,
    val isSignUpButtonEnabled: Boolean,
    val snackbarState: SnackbarState?,
) : SignUpState, Owner<Loading> {
    /**
     * Wraps this exact instance, so the Loading state still carries the current form.
     */
    override fun findOwned(): Loading = Loading(this)
}
