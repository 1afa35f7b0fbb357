package app.imagepicker3

import app.callbacks.h0_2
import app.generation.popBackStackTo
import app.navigation2.ImagePickerEntry

data object OpenImageGen : ImageSourceBase() {
    /**
     * The target is ImagePickerEntry, reached through popBackStackTo.
     */
    override fun onChanged(navController: h0_2) {
        navController.popBackStackTo(ImagePickerEntry)
    }
}
