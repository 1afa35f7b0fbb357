/*
 * Effect that shows the video generation route. When signed in it pops the back stack to that
 * route, and otherwise it navigates to it through NavigationHelper.
 */
package app.di

import app.dispatch2.NavController
import app.generation.NavigationUtils
import app.navigation2.CaldaZaRoute
import auth.NavigationHelper

data class OpenVideoGeneration(
    val isSignedIn: Boolean,
) : BaseEffect() {
    override fun onEvent(navController: NavController) {
        if (isSignedIn) {
            NavigationUtils.popBackStackTo(navController, CaldaZaRoute)
        } else {
            NavigationHelper.navigateTo(navController, CaldaZaRoute)
        }
    }
}
