/*
 * Parcelable screen state holding an optional snackbar and whether Canva sign-in is offered;
 * toString prints a shorter label.
 */
package app.signup.socials

import android.os.Parcelable
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpContent(
    val snackbarState: SnackbarState?,
    val showCanvaSignIn: Boolean,
) : Renderable, Parcelable {
    override fun toString(): String =
        "Content(snackbarState=$snackbarState, showCanvaSignIn=$showCanvaSignIn)"
}
