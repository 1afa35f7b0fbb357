/*
 * Navigation options for switching to a bottom tab: pop back to the start of the navigation
 * graph, keeping the popped tab's state, restore the target tab's saved state and never stack two
 * copies of one tab.
 */
package app.ui3

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * Options for navigating to a tab on [navController]: pops up to the graph's start destination
 * (not inclusive) saving its state, restores the tab's saved state and launches as single top.
 */
fun tabNavOptions(navController: NavController): NavOptions = navOptions {
    popUpTo(navController.graph.findStartDestination().id) {
        saveState = true
    }
    restoreState = true
    launchSingleTop = true
}
