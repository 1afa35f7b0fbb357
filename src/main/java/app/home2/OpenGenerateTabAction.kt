package app.home2

import androidx.navigation.NavController
import app.navigation2.GenerateEntry
import app.tokens.ui.navLocals

/** Action to navigate to the generate tab. */
data object OpenGenerateTab : ActionHandler() {
    override fun navigate(navController: NavController) {
        // Same navLocals pattern as OpenBlueprints, targeting GenerateEntry.
        navController.navigate(GenerateEntry, navLocals(navController))
    }
}
