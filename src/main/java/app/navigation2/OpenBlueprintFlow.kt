/*
 * Navigation action that navigates to a BlueprintFlow route built from the version id and
 * blueprint id.
 */
package app.navigation2

import androidx.navigation.NavController

data class OpenBlueprintFlow(
    val blueprintVersionId: String,
    val blueprintId: String,
) : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(BlueprintFlow(blueprintVersionId, blueprintId))
    }
}
