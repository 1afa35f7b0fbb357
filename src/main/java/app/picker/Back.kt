package app.picker

import app.util3.NavController

internal data object Back : PickerEvent() {

    override fun accept(navController: NavController) {
        // Pops one destination and hands no result to the previous screen.
        navController.navigateUp()
    }
}
