/*
 * Navigates to the Home route with the "Success" type and the delete-account success string, after
 * clearing the back stack down to the More route. Instances hold no fields, so any two compare
 * equal, and hashCode is a fixed value that agrees with that.
 */
package app.navigation.destinations

import ai.leonardo.leonardo.R
import androidx.navigation.navOptions
import app.navigation2.More
import androidx.navigation.NavController
import app.navigation2.Home
import app.ui.components.SuccessState

class OpenHomeDestination : Destination() {

    override fun navigate(navController: NavController) {
        // popUpTo without inclusive leaves More on the stack and removes only the entries above it
        // before Home is pushed.
        val navOptionsBuilder = navOptions { popUpTo<More>() }
        navController.navigate(Home("Success", R.string.delete_account_success), navOptionsBuilder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is OpenHomeDestination) {
            val snackbarType = SuccessState
            if (snackbarType == snackbarType) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return R.string.delete_account_success.hashCode() - 1816276154
    }

    override fun toString(): String {
        return "OpenHome(snackbarType=" + SuccessState + ", snackbarString=2131951839)"
    }
}
