/*
 * Source choice that goes back to ImagePickerEntry through popBackStackTo instead of opening a new
 * destination.
 */
package app.imagepicker3

import app.generation.popBackStackTo
import app.navigation2.ImagePickerEntry
import androidx.navigation.NavController

data object OpenImageGen : ImageSourceBase() {
    override fun onChanged(navController: NavController) {
        navController.popBackStackTo(ImagePickerEntry)
    }
}
