/*
 * The auth landing screen's state: the sign-in form content, and the loading state that keeps that
 * content to draw underneath and to return to once loading ends.
 */
package app.auth.flow

import app.designsystem.state.SnackbarState
import app.nav.NavigationParcelable
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import kotlinx.parcelize.Parcelize

/** The sign-in form as shown: the email and password fields, an optional snackbar, and whether it takes clicks. */
@Parcelize
data class ScreenContent(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: PasswordFieldState,
    val snackbarState: SnackbarState?,
    val isClickable: Boolean,
) : NavigationParcelable

/** The auth landing screen while it loads, holding the [content] it shows again afterwards. */
@Parcelize
data class LoadingScreenState(val content: ScreenContent) : NavigationParcelable
