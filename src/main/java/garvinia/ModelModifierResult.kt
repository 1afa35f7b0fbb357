/*
 * Hands the model-modifier (element) editor's result back to the generate screen: the state is
 * stored in the saved state of the back-stack entry of the current destination's parent graph,
 * under the key the generate screen observes.
 */
package garvinia

import android.os.Parcelable
import androidx.navigation.NavController

/** Key under which the parent graph's entry receives the editor's result. */
private const val MODEL_MODIFIERS_UPDATED_RESULT = "model_modifiers_updated_result"

/**
 * Publishes [state] to the saved state of the current destination's parent graph entry, which the
 * generate screen observes. Without a current destination or parent graph the result is dropped.
 */
fun NavController.notifyModelModifiersUpdated(state: Parcelable) {
    val parent = currentDestination?.parent ?: return
    getBackStackEntry(parent.id).savedStateHandle[MODEL_MODIFIERS_UPDATED_RESULT] = state
}

/** The same publication with the nav controller passed as the first argument. */
@JvmName("notifyModelModifiersUpdatedOn")
fun notifyModelModifiersUpdated(navController: NavController, state: Parcelable) =
    navController.notifyModelModifiersUpdated(state)
