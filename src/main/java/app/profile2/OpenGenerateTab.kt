/*
 * Profile event that navigates navController to GenerateEntryRoute with navController's state flow
 * as the options and no navigator extras.
 */
package app.profile2

import app.core2.toStateFlow
import app.navigation2.GenerateEntryRoute.INSTANCE as GenerateEntryRoute
import androidx.navigation.NavController

data object OpenGenerateTab : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        navController.navigate(GenerateEntryRoute, navController.toStateFlow(), null)
    }
}
