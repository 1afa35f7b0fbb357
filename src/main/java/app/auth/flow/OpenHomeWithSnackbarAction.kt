/*
 * Effect that navigates to Home with a "Success" snackbar type and the reset_password_success
 * string resource, using nav options from ResultMapper(22). Unlike OpenHomeAction, it pops nothing
 * from the back stack first. Because it is a class rather than an object, separate instances can
 * exist, so equals treats any two of them as equal.
 */
package app.auth.flow

import ai.leonardo.leonardo.R
import android.support.v4.media.session.b_2
import app.dispatch4.ResultMapper
import app.navigation2.Home
import app.ui.components.Success
import androidx.navigation.NavController

class OpenHomeWithSnackbarAction : Effect() {

    override fun onChanged(navController: NavController) {
        val navOptions = b_2.s(ResultMapper(22))
        // No navigator extras are passed.
        navController.navigate(
            Home(
                snackbarType = "Success",
                snackbarString = R.string.reset_password_success,
            ),
            navOptions,
            null,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is OpenHomeWithSnackbarAction) {
            if (Success == Success) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash depends only on a fixed resource id, so every instance hashes the same, which
        // is consistent with equals.
        return R.string.reset_password_success.hashCode() - 1816276154
    }

    override fun toString(): String {
        return "OpenHomeWithSnackbar(snackbarType=" + Success + ", snackbarString=2131952657)"
    }
}
