/*
 * Profile event that passes navController, GenerateEntryRoute and navController's state flow to
 * d0_2.f, with 4 as the last argument.
 */
package app.profile2

import app.core2.toStateFlow
import app.navigation2.GenerateEntryRoute.INSTANCE as GenerateEntryRoute
import app.dispatch2.d0_2
import app.dispatch2.f

data object OpenGenerateTab : BaseSettingsState() {
    override fun onEvent(navController: d0_2) {
        d0_2.f(navController, GenerateEntryRoute, navController.toStateFlow(), 4)
    }
}
