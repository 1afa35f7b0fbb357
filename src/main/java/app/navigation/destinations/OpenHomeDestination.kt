package app.navigation.destinations

import ai.leonardo.leonardo.R
import android.support.v4.media.session.b_2
import app.auth.AuthNavLambda
import app.callbacks.NavController
import app.navigation2.Home
import app.ui.components.SnackbarVisualsType

class OpenHomeDestination : Destination() {

    /**
     * Navigates to Home carrying a "Success" label and the delete-account success message. The nav
     * options are built from AuthNavLambda(26).
     */
    override fun navigate(navController: NavController) {
        val navOptionsBuilder = b_2.s(AuthNavLambda(26))
        navController.navigate(Home("Success", R.string.delete_account_success), navOptionsBuilder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any OpenHomeDestination compares equal, since no per-instance state is compared.
        if (other is OpenHomeDestination) {
            val snackbarType = SnackbarVisualsType.Success
            if (snackbarType == snackbarType) {
                return true
            }
        }
        return false
    }

    /**
     * Depends only on a fixed resource id, so all instances share one hash, which is consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return R.string.delete_account_success.hashCode() - 1816276154
    }

    override fun toString(): String {
        return "OpenHome(snackbarType=" + SnackbarVisualsType.Success + ", snackbarString=2131951839)"
    }
}
