/*
 * Navigation event that sends the NavController to the BlueprintOverview route for the given
 * blueprintId.
 */
package app.home

import androidx.navigation.NavController
import app.navigation2.BlueprintOverview

data class OpenBlueprint(val blueprintId: String) : BaseEvent() {
    override fun navigate(navController: NavController) {
        navController.navigate(BlueprintOverview(blueprintId = blueprintId))
    }
}
