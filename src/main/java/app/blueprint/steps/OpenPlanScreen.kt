package app.blueprint.steps

import app.navigation2.DeepLinkDestination
import app.navigation2.SubscriptionRoute as EntryPointParams
import androidx.navigation.NavController

data class OpenPlanScreen(val entryPoint: DeepLinkDestination): NavDestination() {
    override fun navigate(navController: NavController) {
        // Wraps the entry point's value in EntryPointParams and passes it to the controller's f.
        navController.navigate(EntryPointParams(entryPoint.value))
    }
}
