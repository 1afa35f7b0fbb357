/*
 * Navigates with the entry point's raw value wrapped in EntryPointParams, passing SwitchLambda(1),
 * which sets b on its gh.h0_2 argument.
 */
package app.imagepicker2

import app.navigation2.DeepLinkValue
import app.navigation2.EntryPointParams

data class OpenSubscription(val entryPoint: DeepLinkValue<String>) : BaseViewState() {
    override fun navigate(navController: gh.d0_2) {
        val entryPointArgs = EntryPointParams(entryPoint.value)
        navController.e(SwitchLambda(1), entryPointArgs)
    }
}
