/*
 * A settings state that, when accepted, pops the navigation back stack.
 */
package app.navigation3

import androidx.navigation.NavController

data object OnBackClicked : BaseSettingsState() {
    override fun accept(navController: NavController) {
        navController.popBackStack()
    }
}
