/*
 * A settings state that, when accepted, navigates to GenerateEntry with options that navOptionsFor
 * builds from the same controller.
 */
package app.navigation3

import androidx.navigation.NavController
import app.navigation2.GenerateEntry.INSTANCE as GenerateEntry
import app.tokens.ui.navOptionsFor

data object OpenGenerateTab : BaseSettingsState() {
    override fun accept(navController: NavController) {
        navController.navigate(GenerateEntry, navOptionsFor(navController))
    }
}
