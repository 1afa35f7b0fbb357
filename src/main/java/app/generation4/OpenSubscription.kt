package app.generation4

import app.navigation4.Subscription
import androidx.navigation.NavController
import verifycode.ResultLambda

/**
 * Navigation action that calls navigate with ResultLambda(26) and the Subscription destination.
 */
data object OpenSubscription : NavigationAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(ResultLambda(26), Subscription)
    }
}
