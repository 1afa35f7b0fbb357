/*
 * Opens the ElmeNia destination in the given mode, with picked media reported back under a fixed
 * result key.
 */
package app.dispatch3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.account.delete.NavActionLambda
import app.navigation4.ElmeNia
import androidx.navigation.NavController

data class OpenGenerationsPicker(
    val mode: ElmeNiaMode
) : AbstractMediaHandler() {

    override fun accept(
        navController: NavController
    ) {
        // Uses the same result key string as OpenAllUserUploads, so both pickers report back under
        // one key.
        navController.navigate(
            actions = NavActionLambda(5),
            destination = ElmeNia(
                mode = mode,
                resultKey = "picked_media_result_key"
            )
        )
    }
}
