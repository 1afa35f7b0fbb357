/*
 * Event that navigates to Home with a Success label and a snackbar string resource. It builds the
 * navigation options itself, and the string defaults to the delete-account success message.
 */
package app.accountsettings

import ai.leonardo.leonardo.R
import app.navigation2.Home
import app.ui.components.SuccessState
import androidx.navigation.NavController

data class OpenHome(
    val snackbarType: SuccessState = SuccessState,
    val snackbarString: Int = R.string.delete_account_success,
) : UiEventBase() {
    override fun onEvent(navController: NavController) {
        val navOptions = `in`.a_2.H(ih.q_2(21))
        navController.navigate(Home("Success", snackbarString), navOptions, null)
    }
}
