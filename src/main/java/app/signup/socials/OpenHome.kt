/*
 * Navigation handler that, when triggered, pops the back stack through AuthRoute inclusively.
 */
package app.signup.socials

import androidx.navigation.NavController
import app.navigation2.AuthRoute

data object OpenHome : BaseHandler() {
    override fun onChanged(navController: NavController) {
        navController.popBackStack(AuthRoute::class, inclusive = true)
    }
}
