/*
 * Navigates to the generate entry, with a second argument that toSharedFlow derives from the
 * controller.
 */
package app.navigation5

import androidx.navigation.NavController
import app.navigation2.GenerateEntry
import app.ui3.toSharedFlow

internal data object OpenGenerateTab : NavigationAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(GenerateEntry.INSTANCE, navController.toSharedFlow())
    }
}
