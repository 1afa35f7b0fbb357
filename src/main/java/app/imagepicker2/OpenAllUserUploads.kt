package app.imagepicker2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.navigation.NavController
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
    override fun navigate(navController: NavController) {
        navController.navigate(
            IxdaVikPicker(
                mode = mode,
                resultKey = "picked_media_result_key"
            ),
            SwitchLambda(21)
        )
    }
}
