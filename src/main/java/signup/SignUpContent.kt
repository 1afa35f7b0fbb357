package signup

import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState

/**
 * Parcelable so it can live in the saved state handle; every field type must be parcelable too.
 */
@Parcelize
data class Content(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: PasswordFieldState,
    val isSignUpButtonEnabled: Boolean,
    val snackbarState: SnackbarState?
) : ComposerScope, NavigationTarget {

    // Wraps this content in a new loading state on every call.
    override fun start(): NavigationRoute = Loading(this)
}
