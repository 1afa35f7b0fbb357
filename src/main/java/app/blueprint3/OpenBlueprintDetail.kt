/*
 * A navigation event that, when handled, navigates the given controller to the overview
 * destination for its blueprint id.
 */
package app.blueprint3

import androidx.navigation.NavController
import app.navigation.EventListener
import app.navigation2.BlueprintOverview

data class OpenBlueprintDetail(val blueprintId: String) : EventListener {
    override fun onEvent(navController: NavController) {
        navController.navigate(BlueprintOverview(blueprintId))
    }
}
