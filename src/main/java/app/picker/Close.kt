/*
 * Handles a close event by calling navigateUp, the same step Back takes.
 */
package app.picker

import androidx.navigation.NavController

internal data object Close : PickerEvent() {

    override fun accept(navController: NavController) {
        navController.navigateUp()
    }
}
