/*
 * Profile event whose only handling is a call to g on the given navController.
 */
package app.profile2

import androidx.navigation.NavController

data object OnBackClicked : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }
}
