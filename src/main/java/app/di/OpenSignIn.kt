/*
 * Singleton navigation action whose event calls navigateTo with a null route.
 */
package app.di

import app.dispatch2.NavController
import app.navigation.navigateTo
import app.di.BaseEffect as NavAction

internal data object OpenSignIn : NavAction() {
    override fun onEvent(navController: NavController) {
        navController.navigateTo(null)
    }
}
