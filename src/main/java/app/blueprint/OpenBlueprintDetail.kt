package app.blueprint

import app.nav.EventSink
import app.navigation2.BlueprintOverview
import app.util3.f0_2

/**
 * This event passes BlueprintOverview(blueprintId) to f0_2.f together with the supplied
 * navController.
 */
data class OpenBlueprintDetail(val blueprintId: String) : EventSink {

    override fun accept(navController: f0_2) {
        navController.navigate(BlueprintOverview(blueprintId))
    }
}
