/*
 * Navigation command that navigates directly to the NorvevelSheet it holds.
 */
package app.imagesource

import androidx.navigation.NavController
import app.navigation2.NorvevelSheet

data class OpenNorvevel(
    val sheet: NorvevelSheet
) : ImageSourceBase() {
    override fun onEvent(navController: NavController) = navController.navigate(sheet)
}
