/*
 * Opens the Elements route for the given SD version, passing its rawValue and reusing the
 * destination if it is already on top.
 */
package app.generation

import ai.leonardo.graphql.SDVersion
import androidx.navigation.NavController
import app.navigation2.Elements

data class OpenElements(val sdVersion: SDVersion) : EditorBaseAction() {
    override fun onChanged(navController: NavController) {
        val elements = Elements(sdVersion = sdVersion.rawValue)
        navController.navigate(elements) {
            launchSingleTop = true
        }
    }

}
