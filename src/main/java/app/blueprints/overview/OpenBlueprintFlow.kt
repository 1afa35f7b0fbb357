/*
 * Navigation action that carries a blueprint id and version id and navigates to a BlueprintFlow
 * destination built from both values.
 */
package app.blueprints.overview

import androidx.navigation.NavController
import app.navigation2.BlueprintFlow

data class OpenBlueprintFlow(
    val blueprintVersionId: String,
    val blueprintId: String,
) : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(
            BlueprintFlow(
                blueprintVersionId = blueprintVersionId,
                blueprintId = blueprintId,
            )
        )
    }
}
