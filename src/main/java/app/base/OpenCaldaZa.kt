package app.base

import android.support.v4.media.session.b_2
import androidx.navigation.NavController
import app.generation.OptionsUpdater
import app.navigation2.CaldaZa

data object OpenCaldaZa : AbstractStateHolder() {
    override fun onChanged(navController: NavController) {
        // Differs from OpenGenerate only in CaldaZa and OptionsUpdater's first argument, 1.
        NavController.navigate(
            navController, CaldaZa, b_2.s(OptionsUpdater(1, true)),
            4
        )
    }

    override fun toString() = "OpenCaldaZa"
}
