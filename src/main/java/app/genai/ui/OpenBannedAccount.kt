/*
 * Prompt event that navigates to the banned-account route with an empty options lambda.
 */
package app.genai.ui

import androidx.navigation.NavController
import app.dispatch3.navigate
import app.navigation2.BannedAccountRoute

data object OpenBannedAccount:PromptEventBase() {
    override fun onEvent(navController:NavController) {
        navController.navigate(
            {},
            destination = BannedAccountRoute.INSTANCE
        )
    }
}
