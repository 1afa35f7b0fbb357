/*
 * Maps a navigation destination to a bottom tab by testing its route class against each tab's
 * graph and screen routes. It returns null when no tab applies. The Profile case also reads the
 * Profile arguments from the supplied saved state.
 */
package app.navigation2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute

/**
 * Resolves the bottom navigation tab for a given destination by checking
 * which top-level route it belongs to.
 */
object NavigationTabResolver {
    fun resolveTab(
        route: NavDestination?,
        profileSavedState: SavedStateHandle?
    ): BottomNavTab? {
        if (route == null) return null

        // The first matching branch wins, so a destination matching several route classes takes
        // the earliest tab listed.
        return when {
            // Home tab
            route.hasRoute(HomeGraph::class) ||
                    route.hasRoute(Home::class) -> BottomNavTab.HOME

            // Blueprints tab
            route.hasRoute(BlueprintsGraph::class) ||
                    route.hasRoute(Blueprints::class) -> BottomNavTab.BLUEPRINTS

            // Generate tab
            route.hasRoute(GenerateEntry::class) ||
                    route.hasRoute(ImageGen::class) ||
                    route.hasRoute(CaldaZa::class) -> BottomNavTab.GENERATE

            route.hasRoute(Profile::class) -> {
                val profile = profileSavedState?.toRoute<Profile>()
                // Example: with no saved state, profile is null and both checks pass, giving
                // PROFILE. A non-null userIdToQuery or shouldHideBottomBar = true yields null
                // instead.
                if (profile?.shouldHideBottomBar != true && profile?.userIdToQuery == null) {
                    BottomNavTab.PROFILE
                } else {
                    null
                }
            }

            route.hasRoute(MoreGraph::class) ||
                    route.hasRoute(More::class) -> BottomNavTab.MORE

            else -> null
        }
    }
}
