/*
 * Prompt event that navigates to the banned-account route with an empty options lambda.
 */
package app.genai.ui

import app.dispatch2.d0_2 as AppNavigator
import app.dispatch3.navigate
import app.navigation2.BannedAccountRoute

data object OpenBannedAccount:PromptEventBase() {
    override fun onEvent(navController:AppNavigator) {
        navController.navigate(
            {},
            destination = BannedAccountRoute.INSTANCE
        )
    }
}
