/*
 * What a tap on a bottom-bar tab does: the app state navigates to the tab's graph with the tab
 * navigation options, tells the tab's screen to scroll to its top when the tab was already
 * showing, and, while the user is not signed in, sends the Blueprints, Generate and Profile tabs
 * through the sign-in route instead, which opens the tab once the user has signed in. The bottom bar slot passes it as its onNavigate. The same
 * steps stand as kind 0 of the R8-merged app.presentation.callbacks.AdaptedFunction.
 */
package app.ui3

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.Screen
import app.navigation2.BottomNavTab
import app.navigation2.HomeRoute
import app.navigation2.NavigationDestination
import app.navigation2.CaldaZa
import app.navigation2.ImageGen
import app.navigation2.NavigationTabResolver
import app.navigation2.Profile
import app.navigation2.BlueprintsGraph.INSTANCE as BlueprintsGraph
import app.navigation2.GenerateEntry.INSTANCE as GenerateEntry
import app.navigation2.HomeGraph.INSTANCE as HomeGraph
import app.navigation2.MoreGraph.INSTANCE as MoreGraph
import app.pritazo.PritaZoGate

/**
 * Opens [tab]'s top-level destination. Home and More navigate whether or not the user is signed in
 * ([PritaZoGate.enabled]); the other tabs open the sign-in route with the tab as its pending
 * destination while signed out, and skip the reselect notice.
 */
fun PritaZoGate.navigateToTopLevelDestination(tab: BottomNavTab) {
    val controller = launcher
    // Read before any navigation below, so it tells whether the tapped tab was already showing.
    val current = controller.currentBackStackEntry
    val alreadySelected = NavigationTabResolver.resolveTab(current?.destination, current?.savedStateHandle) == tab
    val options = tabNavOptions(controller)

    when (tab) {
        BottomNavTab.HOME -> {
            if (alreadySelected) {
                notifyScrollToTop.navigateTo(Screen.HOME)
            }
            controller.navigate(HomeGraph, options)
        }

        BottomNavTab.BLUEPRINTS -> {
            if (enabled) {
                if (alreadySelected) {
                    notifyScrollToTop.navigateTo(Screen.BLUEPRINTS)
                }
                controller.navigate(BlueprintsGraph, options)
            } else {
                openSignIn(BlueprintsGraph)
            }
        }

        BottomNavTab.GENERATE -> {
            if (enabled) {
                if (alreadySelected) {
                    notifyScrollToTop.navigateTo(Screen.GENERATE)
                }
                // Tapping Generate again while an image or video generation screen is current
                // keeps that screen; the entry is pushed only from other destinations.
                val destination = controller.currentDestination
                if (destination == null || !destination.hasRoute(ImageGen::class)) {
                    if (destination == null || !destination.hasRoute(CaldaZa::class)) {
                        controller.navigate(GenerateEntry, options)
                    }
                }
            } else {
                openSignIn(GenerateEntry)
            }
        }

        BottomNavTab.PROFILE -> {
            if (enabled) {
                if (alreadySelected) {
                    // Tapping the Profile tab again notifies the library screen.
                    notifyScrollToTop.navigateTo(Screen.LIBRARY)
                }
                controller.navigate(Profile(), options)
            } else {
                openSignIn(Profile())
            }
        }

        BottomNavTab.MORE -> controller.navigate(MoreGraph, options)
    }
}

/**
 * Opens the sign-in route with [destination] to open after sign-in, single top: what
 * [PritaZoGate.launch] does, for destinations of the navigation graph's own route types.
 */
private fun PritaZoGate.openSignIn(destination: NavigationDestination) {
    launcher.navigate(HomeRoute(destination, false)) { launchSingleTop = true }
}
