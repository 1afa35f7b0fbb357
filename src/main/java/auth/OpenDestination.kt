/*
 * Navigation event that opens a given route. onEvent first works out whether the route belongs to
 * a bottom bar tab. If it does, it navigates with the options from bottomNavOptions. Otherwise it
 * navigates with no extra options.
 */
package auth

import app.ui3.tabNavOptions as bottomNavOptions
import androidx.navigation.NavController
import app.navigation2.BlueprintsGraph as BlueprintsGraphRoute
import app.navigation2.Blueprints as BlueprintsRoute
import app.navigation2.BottomNavTab
import app.navigation2.GenerateEntry as GenerateEntryRoute
import app.navigation2.Home
import app.navigation2.HomeGraph as HomeGraphRoute
import app.navigation2.ImageGen as ImageGenRoute
import app.navigation2.MoreGraph as MoreGraphRoute
import app.navigation2.More as MoreRoute
import app.navigation2.NavigationDestination as NavigationRoute
import app.navigation2.Profile
import app.navigation2.CaldaZa as CaldaZaRoute

data class OpenDestination (
    val nextDestination: NavigationRoute,
) : AuthBase() {

    override fun onEvent (navController: NavController) {
        // A Profile counts as the profile tab only when it is not nested and its userId is null.
        // For example, a Profile with a userId set opens as an ordinary screen.
        val destination = nextDestination
        // Destinations that belong to a bottom bar tab get the bottom bar navigation options
        val bottomNavDestination = when (destination) {
            is Home, is HomeGraphRoute -> BottomNavTab.HOME
            is BlueprintsRoute, is BlueprintsGraphRoute -> BottomNavTab.BLUEPRINTS
            is GenerateEntryRoute, is ImageGenRoute, is CaldaZaRoute -> BottomNavTab.GENERATE
            is Profile ->
                if (!destination.shouldHideBottomBar && destination.userIdToQuery == null) BottomNavTab.PROFILE else null
            is MoreRoute, is MoreGraphRoute -> BottomNavTab.MORE
            else -> null
        }
        // Only whether a tab matched is used here. The matched tab itself does not change the
        // call.
        if (bottomNavDestination != null) {
            navController.navigate (
                route = destination,
                navOptions = bottomNavOptions (navController),
            )
            // Returning here stops the plain navigate below from running as well.
            return
        }

        navController.navigate (
            route = destination,
        )
    }

    override fun toString () = "OpenDestination(nextDestination=$nextDestination)"
}
