/*
 * Maps the current navigation destination to the bottom-navigation tab it belongs to, or to null
 * when no tab applies. Home, Blueprints and More each match both a graph route and a screen route,
 * and Generate matches three routes. Profile is the one case that reads route arguments from the
 * saved state before deciding.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination
import support.LazyFactory

public object DestinationResolver {
    /**
     * Checks run top to bottom and the first matching route wins; a null destination returns null
     * at once.
     */
    public fun resolveDestination(destination: NavDestination?, backStackEntry: SavedStateHandle?): BottomNavTab? {
        if (destination == null) {
            return null
        }
        return if (destination.hasRoute(HomeGraph::class)) {
            BottomNavTab.HOME
        } else if (destination.hasRoute(Home::class)) {
            BottomNavTab.HOME
        } else if (destination.hasRoute(BlueprintsGraph::class)) {
            BottomNavTab.BLUEPRINTS
        } else if (destination.hasRoute(Blueprints::class)) {
            BottomNavTab.BLUEPRINTS
        } else if (destination.hasRoute(GenerateEntry::class)) {
            BottomNavTab.GENERATE
        } else if (destination.hasRoute(ImageGen::class)) {
            BottomNavTab.GENERATE
        } else if (destination.hasRoute(CaldaZa::class)) {
            BottomNavTab.GENERATE
        } else if (destination.hasRoute(Profile::class)) {
            // With no saved state, profile stays null, so both values below take their defaults
            // and the result is PROFILE.
            val profile: Profile? = if (backStackEntry != null) {
                LazyFactory.toRoute(backStackEntry, Profile::class, emptyMap()) as Profile
            } else {
                null
            }
            // For example, a Profile route with userIdToQuery set yields null even when the bar is
            // shown.
            val hideBottomBar: Boolean = profile?.shouldHideBottomBar ?: false
            val userId: String? = profile?.userIdToQuery
            // Only the own profile without a hidden bottom bar belongs to the Profile tab
            if (hideBottomBar || userId != null) {
                null
            } else {
                BottomNavTab.PROFILE
            }
        } else if (destination.hasRoute(MoreGraph::class)) {
            BottomNavTab.MORE
        } else if (destination.hasRoute(More::class)) {
            BottomNavTab.MORE
        } else {
            null
        }
    }
}
