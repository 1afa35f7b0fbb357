/*
 * Maps the current navigation destination to the bottom navigation tab it belongs to, or to null
 * when it belongs to none. A tab matches either its graph route or its screen route, and the
 * clauses are tried top to bottom, so the first match wins.
 */
package app.navigation2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute

 object TabResolver {
    fun tabOf(destination: NavDestination?, savedStateHandle: SavedStateHandle?): BottomNavTab? {
        if (destination == null) return null
        return when {
            destination.hasRoute(HomeGraph::class) || destination.hasRoute(
                Home::class
            ) -> BottomNavTab.HOME

            destination.hasRoute(BlueprintsGraph::class) || destination.hasRoute(
                Blueprints::class
            ) -> BottomNavTab.BLUEPRINTS

            destination.hasRoute(GenerateEntry::class) ||
                    destination.hasRoute(ImageGen::class) || destination.hasRoute(
                CaldaZa::class
            ) -> BottomNavTab.GENERATE

            destination.hasRoute(Profile::class) -> {
                val args = savedStateHandle?.toRoute<Profile>()
                // Only the top-level own profile selects the tab: Profile with userIdToQuery "u1",
                // or with shouldHideBottomBar true, gives null, while a null handle counts as PROFILE.
                if (args?.shouldHideBottomBar != true && args?.userIdToQuery == null) BottomNavTab.PROFILE else null
            }

            destination.hasRoute(MoreGraph::class) || destination.hasRoute(More::class) -> BottomNavTab.MORE
            else -> null
        }
    }
}
