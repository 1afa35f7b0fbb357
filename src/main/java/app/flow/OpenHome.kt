package app.flow

import common.NavOptionsFactory
import app.util3.f0_2
import app.util3.f
import app.navigation2.HomeGraph.INSTANCE as HomeGraph

data object OpenHome : NavigationTarget() {
    override fun navigate(navController: f0_2) {
        // Options are derived from the current controller before navigating to HomeGraph.
        val destination = NavOptionsFactory.create(navController)
        f0_2.f(navController, HomeGraph, destination, 4)
    }
}
