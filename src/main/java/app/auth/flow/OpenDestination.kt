/*
 * Navigation command that opens a route by one of two navigate calls. The route is first mapped to
 * a bottom navigation tab. When a tab is found, the call passes the flow key that NavLocals gives
 * for the current controller. Otherwise it falls back to the plain navigate.
 */
package app.auth.flow

import app.navigation4.AppRoute
import app.navigation4.Blueprints
import app.navigation4.BlueprintsGraph
import app.navigation4.BottomNavTab
import app.navigation4.GenerateEntry
import app.navigation4.Home
import app.navigation4.HomeGraph
import app.navigation4.ImageGen
import app.navigation4.More
import app.navigation4.MoreGraph
import app.navigation4.Profile
import app.navigation4.CaldaZa
import app.tokens.ui.NavLocals
import androidx.navigation.NavController

internal data class OpenDestination(
    val nextDestination: AppRoute,
) : NavCommand() {
    override fun navigate(navController: NavController) {
        nextDestination.run {
            // A Profile maps to a tab only when the bottom bar is shown and userId is null, so a
            // Profile with a userId takes the plain path.
            when (this) {
                is HomeGraph, is Home -> BottomNavTab.HOME
                is BlueprintsGraph, is Blueprints -> BottomNavTab.BLUEPRINTS
                is GenerateEntry, is ImageGen, is CaldaZa -> BottomNavTab.GENERATE
                is Profile -> BottomNavTab.PROFILE.takeUnless { shouldHideBottomBar || userId != null }
                is MoreGraph, is More -> BottomNavTab.MORE
                else -> null
            }
        }?.also {
            // Only whether a tab was found picks this call.
            navController.navigate(route = nextDestination, flowNavKey = NavLocals.flowLocal(navController))
        } ?: navController.navigate(nextDestination)
    }
}
