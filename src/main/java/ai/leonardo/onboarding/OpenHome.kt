/*
 * Opens the home route with popUpTo(0) inclusive, clearing the back stack so onboarding cannot be
 * returned to.
 */
package ai.leonardo.onboarding

import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.blueprints.overview.NavAction
import app.navigation2.Home as HomeRoute

data object OpenHome : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(HomeRoute(null, null), navOptions { popUpTo(0) { inclusive = true } })
    }
}
