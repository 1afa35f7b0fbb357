/*
 * Navigation target for GetStarted: navigate calls the controller's e member with a
 * NavBuilderLambda of kind 27 and GetStarted.
 */
package app.flow

import app.navigation2.GetStarted.INSTANCE as GetStarted
import routing.NavBuilderLambda
import androidx.navigation.NavController

data object OpenGetStarted : NavigationTarget() {
    override fun navigate(navController: NavController) {
        navController.e(NavBuilderLambda(27), GetStarted)
    }
}
