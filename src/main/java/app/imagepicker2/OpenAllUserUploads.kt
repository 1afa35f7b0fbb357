package app.imagepicker2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.navigation.NavController
// navigate(route, options): the options are an R8-merged lambda over the NavOptionsBuilder.
import app.di.navigateWithOptions as navigate
import app.compose.SwitchLambda
import app.navigation2.IxdaVikPicker

/**
 * Event to navigate to the all user uploads screen.
 * @property mode Selection mode
 */
data class OpenAllUserUploads(val mode: ElmeNiaMode) : MediaBase() {
    /**
     * The picked media comes back under "picked_media_result_key"; the screen reading the result
     * must use the same key.
     */
    override fun onChanged(navController: NavController) {
        navController.navigate(
            IxdaVikPicker(
                mode = mode,
                resultKey = "picked_media_result_key"
            ),
            SwitchLambda(21)
        )
    }
}
