/*
 * Singleton state whose onChanged navigates straight to the DeveloperSettings destination.
 */
package app.more

import androidx.navigation.NavController
import app.navigation2.DeveloperSettings

data object OpenDeveloperSettings : BaseMoreState() {
    override fun onChanged(navController: NavController) {
        navController.navigate(DeveloperSettings)
    }
}
