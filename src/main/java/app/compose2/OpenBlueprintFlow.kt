package app.compose2

import app.callbacks.AppNavigator
import app.navigation2.BlueprintFlow

/**
 * Opens the blueprint flow for [blueprintVersionId] of the blueprint [blueprintId].
 */
data class OpenBlueprintFlow(val blueprintVersionId: String, val blueprintId: String) : ActionBase() {
    /**
     * Passes the version id first, then the blueprint id, to the flow route.
     */
    override fun execute(navController: AppNavigator) {
        navController.navigate(BlueprintFlow(blueprintVersionId, blueprintId))
    }
}
