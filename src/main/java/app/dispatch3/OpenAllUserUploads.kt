/*
 * Opens the IxdaVikPicker destination in the given mode, with picked media reported back under a
 * fixed result key.
 */
package app.dispatch3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import actions.NavigationLambda
import app.navigation4.IxdaVikPicker
import androidx.navigation.NavController

data class OpenAllUserUploads(
    val mode: ElmeNiaMode
) : AbstractMediaHandler() {

    override fun accept(
        navController: NavController
    ) {
        // Uses the same result key string as OpenGenerationsPicker, so both pickers report back
        // under one key.
        navController.navigate(
            actions = NavigationLambda(1),
            destination = IxdaVikPicker(
                mode = mode,
                resultKey = "picked_media_result_key"
            )
        )
    }
}
