/*
 * Singleton navigation action whose event calls navigateTo with a null route.
 */
package app.di

import androidx.navigation.NavController
import app.navigation.navigateTo
import app.di.BaseEffect as NavAction

internal data object OpenSignIn : NavAction() {
    override fun onEvent(navController: NavController) {
        navController.navigateTo(null)
    }
}
