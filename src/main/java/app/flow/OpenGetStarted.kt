package app.flow

import app.util3.f0_2
import app.navigation2.GetStarted.INSTANCE as GetStarted
import routing.NavBuilderLambda

data object OpenGetStarted : NavigationTarget() {
    override fun navigate(navController: f0_2) {
        // GetStarted is opened through e with builder variant 27.
        navController.e(NavBuilderLambda(27), GetStarted)
    }
}
