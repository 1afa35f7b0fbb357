package app.blueprint

import app.nav.EventSink
import app.navigation2.BlueprintOverview
import androidx.navigation.NavController

/**
 * This event navigates the supplied navController to BlueprintOverview(blueprintId).
 */
data class OpenBlueprintDetail(val blueprintId: String) : EventSink {

    override fun accept(navController: NavController) {
        navController.navigate(BlueprintOverview(blueprintId))
    }
}
