/*
 * Navigates with the entry point's raw value wrapped in EntryPointParams, passing SwitchLambda(1),
 * which sets b on its gh.h0_2 argument.
 */
package app.imagepicker2

import app.di.navigate
import app.navigation2.DeepLinkValue
import app.navigation2.SubscriptionRoute as EntryPointParams

data class OpenSubscription(val entryPoint: DeepLinkValue) : BaseViewState() {
    override fun onEvent(navController: androidx.navigation.NavController) {
        val entryPointArgs = EntryPointParams(entryPoint.value)
        navController.navigate(SwitchLambda(1), entryPointArgs)
    }
}
