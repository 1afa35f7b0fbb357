/*
 * Closing event whose handling pops the back stack of the supplied NavController.
 */
package app.accountsettings

import androidx.navigation.NavController

data object Close : UiEventBase() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }
}
