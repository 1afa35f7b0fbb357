package app.imagepicker2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.navigation.NavController
// navigate(route, options): the options are an R8-merged lambda over the NavOptionsBuilder.
import app.di.navigateWithOptions as navigate
import app.auth.AuthNavLambda
import app.navigation2.ElmeNiaRoute

/**
 * Event to navigate to the generations picker.
 * @property limitToVideoUploadDimensions When true, only generations fitting the video upload limits are shown.
 */
data class OpenGenerationsPicker(
    val mode: ElmeNiaMode,
    val limitToVideoUploadDimensions: Boolean
) : MediaBase() {
    /**
     * Results come back under the same "picked_media_result_key" as OpenAllUserUploads, so both
     * pickers' results are read from one key.
     */
    override fun onChanged(navController: NavController) {
        navController.navigate(
            ElmeNiaRoute(
                mode = mode,
                resultKey = "picked_media_result_key",
                limitToVideoUploadDimensions = limitToVideoUploadDimensions
            ),
            AuthNavLambda(3)
        )
    }
}
