/*
 * Forwards each ModelModifierState change to a three-Boolean callback, passing the fixed enabled
 * flag first, then shouldUpdate and showEditDialog.
 */
package app.compose.media

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import garvinia.ModelModifierState

class StateObserver(
    val handler: MutableState<Function3<Boolean, Boolean, Boolean, Unit>>,
    val enabled: Boolean,
) : Observer<ModelModifierState> {
    override fun onChanged(it: ModelModifierState) {
        handler.value(enabled, it.shouldUpdate, it.showEditDialog)
    }
}
