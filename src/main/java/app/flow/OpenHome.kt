/*
 * Navigation target for the home graph: navigate builds nav options from the current controller,
 * then navigates to HomeGraph with no navigator extras.
 */
package app.flow

import common.NavOptionsFactory
import app.navigation2.HomeGraph.INSTANCE as HomeGraph
import androidx.navigation.NavController

data object OpenHome : NavigationTarget() {
    override fun navigate(navController: NavController) {
        val destination = NavOptionsFactory.create(navController)
        navController.navigate(HomeGraph, destination, null)
    }
}
