/*
 * Navigation action that opens the top-up screen by handing the controller and upsell source to
 * CommonUtils.navigateToTopUp.
 */
package app.background.tasks

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint
import app.util.CommonUtils
import app.util.navigateToTopUp

data class OpenTopUpScreen(
    val source: UpsellEntryPoint,
) : NavRoute() {
    override fun onNavigate(navController: NavController) {
        CommonUtils.navigateToTopUp(navController, source)
    }
}
