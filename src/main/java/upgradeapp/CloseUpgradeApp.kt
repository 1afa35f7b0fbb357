/*
 * Route that pops the back stack up to and including the UpgradeApp destination.
 */
package upgradeapp

import androidx.navigation.NavController
import app.navigation2.UpgradeApp

data object Close : UpgradeAppRoute() {
    override fun navigate(navController: NavController) {
        navController.popBackStack(UpgradeApp::class, inclusive = true)
    }
}
