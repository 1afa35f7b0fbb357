/*
 * Effect that navigates to the destination built by BuilderLambda(11), passing the entry point's
 * value in EntryPointParams.
 */
package app.di

import androidx.navigation.NavController
import app.navigation2.DeepLinkDestination
import app.navigation2.SubscriptionRoute as EntryPointParams

data class OpenSubscription(
    val entryPoint: DeepLinkDestination,
) : BaseEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigate(EntryPointParams(entryPoint.value), SingleTopOptions())
    }
}
