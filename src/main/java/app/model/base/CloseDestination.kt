/*
 * Pops the back stack through the UpgradeApp route inclusive, which removes the upgrade screen.
 */
package app.model.base

import androidx.navigation.NavController
import app.navigation2.UpgradeApp

data object Close : BaseModel() {

    override fun toReference(navController: NavController) {
        navController.popBackStack(route = UpgradeApp::class, inclusive = true)
    }
}
