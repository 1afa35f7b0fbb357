/*
 * Profile event whose only handling is a call to g on the given navController.
 */
package app.profile2

import app.dispatch2.d0_2

data object OnBackClicked : BaseSettingsState() {
    override fun onEvent(navController: d0_2) {
        navController.popBackStack()
    }
}
