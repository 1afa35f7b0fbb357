/*
 * Auth outcome that navigates to a given NavDestination, choosing between two navigate calls by
 * whether the destination belongs to a bottom-navigation tab.
 */
package app.auth

import androidx.navigation.NavController
import app.navigation2.BlueprintsGraph
import app.navigation2.Blueprints
import app.navigation2.BottomNavTab
import app.navigation2.GenerateEntry
import app.navigation2.Home
import app.navigation2.HomeGraph
import app.navigation2.ImageGen
import app.navigation2.More
import app.navigation2.MoreGraph
import app.navigation2.NavDestination
import app.navigation2.Profile
import app.navigation2.CaldaZa
import app.ui3.toSharedFlow

internal data class OpenDestination(val nextDestination: NavDestination) : AuthModelBase() {
    override fun onChanged(navController: NavController) {
        // Maps a destination to its bottom tab, or to null. A Profile counts as the PROFILE tab
        // only when its bottom bar is not hidden and userIdToQuery is null, so a Profile with a
        // user id gives null.
        fun NavDestination.getBottomNavItem(): BottomNavTab? = when (this) {
            is HomeGraph, is Home -> BottomNavTab.HOME
            is BlueprintsGraph, is Blueprints -> BottomNavTab.BLUEPRINTS
            is GenerateEntry, is ImageGen, is CaldaZa -> BottomNavTab.GENERATE
            is Profile -> BottomNavTab.PROFILE.takeIf { !this.shouldHideBottomBar && this.userIdToQuery == null }
            is MoreGraph, is More -> BottomNavTab.MORE
            else -> null
        }

        // Only tab destinations get the previousTabSelection argument built from
        // navController.toSharedFlow().
        if (nextDestination.getBottomNavItem() != null) {
            navController.navigate(
                dest = nextDestination,
                previousTabSelection = navController.toSharedFlow()
            )

        } else {
            navController.navigate(
                dest = nextDestination
            )
        }
    }
}
