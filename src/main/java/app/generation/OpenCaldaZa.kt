package app.generation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.navigation2.CaldaZa.INSTANCE as CaldaZa

data object OpenCaldaZa : EditorBaseAction() {
    override fun onChanged(navController: NavController) {
        // Variant 1 with false pops ImageGen inclusively, then restores CaldaZa's saved state.
        navController.navigate(CaldaZa, navOptions(ImageGenPopOptions(false)))
    }
}
