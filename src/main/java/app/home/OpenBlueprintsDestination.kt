/*
 * Singleton navigation event that opens the blueprints graph with tab navigation options. Any two
 * references compare equal, and a fixed hash code stays consistent with that.
 */
package app.home

import androidx.navigation.NavController
import app.navigation2.BlueprintsGraph.INSTANCE as BlueprintsGraph
import app.ui3.tabNavOptions

object OpenBlueprintsDestination : BaseEvent() {
    override fun navigate(navController: NavController) {
        navController.navigate(BlueprintsGraph, tabNavOptions(navController))
    }

    override fun equals(other: Any?): Boolean = this === other || other is OpenBlueprintsDestination

    override fun hashCode(): Int = -1525168359

    override fun toString(): String = "OpenBlueprints"
}
