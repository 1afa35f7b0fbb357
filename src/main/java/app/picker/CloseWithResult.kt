package app.picker

import app.navigation4.IxdaVikPicker
import app.domain.models.SelectedGuidanceMedia
import androidx.navigation.NavController

internal data class CloseWithResult(val media: SelectedGuidanceMedia) : PickerEvent() {

    override fun accept(navController: NavController) {
        // Find the key from the IxdaVikPicker route (typeSafe)
        val currentEntry = navController.getCurrentBackStackEntry()
        val pickerRoute = currentEntry?.findRoute<IxdaVikPicker>()
        // This fallback applies when the route is missing, so the receiving screen must read the
        // same key.
        val resultKey = pickerRoute?.resultKey ?: "picked_image_result_key"

        // Get the previous back stack entry
        val prevEntry = navController.previousBackStackEntry
        // Written before navigateUp while the previous entry still exists; without one the result
        // is dropped.
        prevEntry?.savedStateHandle?.set(resultKey, media)

        // Navigate back normally
        navController.navigateUp()
    }
}
