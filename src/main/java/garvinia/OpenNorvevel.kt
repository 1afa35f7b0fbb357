/*
 * Sheet state whose event handler navigates the given controller to the wrapped NorvevelSheet
 * destination.
 */
package garvinia

import androidx.navigation.NavController
import app.navigation2.NorvevelSheet

internal data class OpenNorvevel(val sheet: NorvevelSheet) : BaseSheetState() {
  override fun onEvent(navController: NavController) {
    navController.navigate(sheet)
  }
}
