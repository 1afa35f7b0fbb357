package app.base

import app.navigation2.CaldaZa.INSTANCE as CaldaZa
import app.time.RouteOptions
import androidx.navigation.NavController

data object OpenCaldaZa : NavRoute() {
    override fun accept(navController: NavController) {
        // launchSingleTop stops repeated taps from stacking a second CaldaZa on top.
        navController.navigate(
            CaldaZa,
            RouteOptions.build { launchSingleTop = true }
        )
    }
}
