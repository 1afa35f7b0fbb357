/*
 * A navigation effect that, when handled, navigates to UpgradeApp through a LambdaDispatcher built
 * with selector 11.
 */
package app.di

import androidx.navigation.NavController
import app.navigation2.UpgradeApp
import app.navigation3.SingleTopLaunch as LambdaDispatcher

data object ShowUpgradeApp : BaseEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigate(
            LambdaDispatcher(11),
            UpgradeApp.INSTANCE,
        )
    }
}
