/*
 * Navigation command that, given a NavController, opens ImagePickerEntry with OptionsUpdater
 * options; the object holds no state, so every trigger navigates the same way.
 */
package app.base

import android.support.v4.media.session.b_2
import androidx.navigation.NavController
import app.generation.OptionsUpdater
import app.navigation2.ImagePickerEntry

data object OpenGenerate : AbstractStateHolder() {
    override fun onChanged(navController: NavController) {
        // Mirrors OpenCaldaZa, differing only in ImagePickerEntry and OptionsUpdater's first
        // argument, 0.
        NavController.navigate(
            navController, ImagePickerEntry, b_2.s(OptionsUpdater(0, true)),
            4
        )
    }

    override fun toString() = "OpenGenerate"
}
