/*
 * Handles a back event by calling navigateUp on the navigation controller.
 */
package app.picker

import androidx.navigation.NavController

internal data object Back : PickerEvent() {

    override fun accept(navController: NavController) {
        navController.navigateUp()
    }
}
