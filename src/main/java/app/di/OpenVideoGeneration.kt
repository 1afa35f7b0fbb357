/*
 * Effect that shows the video generation route. When signed in it pops the back stack to that
 * route, and otherwise it goes to it through sign-in.
 */
package app.di

import androidx.navigation.NavController
import app.generation.NavigationUtils
import app.navigation.navigateTo
import app.navigation2.CaldaZa.INSTANCE as CaldaZaRoute

data class OpenVideoGeneration(
    val isSignedIn: Boolean,
) : BaseEffect() {
    override fun onEvent(navController: NavController) {
        if (isSignedIn) {
            NavigationUtils.popBackStackTo(navController, CaldaZaRoute)
        } else {
            navController.navigateTo(CaldaZaRoute)
        }
    }
}
