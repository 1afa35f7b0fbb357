/*
 * Navigation entry that passes media to the previous back-stack entry's saved state under the
 * PickerRoute's resultKey, or a fixed default key when no route is read, then calls popBackStack.
 */
package app.leonardo.ixdavik

import app.model3.SelectedGuidanceMedia
import androidx.navigation.toRoute
import app.navigation2.IxdaVikPicker as PickerRoute
import androidx.navigation.NavController

data class CloseWithResultAction(
    val media: SelectedGuidanceMedia
) : BaseNavigationEntry() {

    public override fun perform(
        navController: NavController
    ) {
        val result = navController.currentBackStackEntry
        val route = if (result != null) result.toRoute<PickerRoute>() else null

        // With no previous entry the media is never passed on, but popBackStack still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            route?.resultKey ?: "picked_image_result_key",
            media
        )

        navController.popBackStack()
    }

    override fun toString(): String = "CloseWithResult(media=$media)"
}
