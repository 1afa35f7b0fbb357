/*
 * Opens sign-in: the auth graph's start route, carrying the route to continue to once signed in.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation2.AppRoute
import app.navigation2.AuthRoute

/**
 * Navigates to sign-in with [nextDestination] as the route to open after signing in (null: none).
 * An auth screen already on the back stack is replaced rather than stacked.
 */
fun NavController.navigateTo(nextDestination: AppRoute?) {
    navigate(AuthRoute(nextDestination)) {
        popUpTo<AuthRoute> {
            inclusive = true
        }
    }
}
