/*
 * Auth outcome that leaves the flow: popping AuthRoute inclusively removes that entry and every
 * entry above it.
 */
package app.auth

import androidx.navigation.NavController
import app.navigation2.AuthRoute

internal data object CloseDestination : AuthModelBase() {
    override fun onChanged(navController: NavController) {
        navController.popBackStack(
            route = AuthRoute::class,
            inclusive = true
        )
    }

    override fun toString(): String = "Close"
}
