/*
 * Observer that, on each ModelModifierState emission, calls whatever callback the MutableState
 * holds at that moment with the fixed debug flag, showEditDialog and shouldUpdate, so replacing
 * the lambda needs no re-registration.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import app.generation5.ModelModifierState

/**
 * Forwards each [ModelModifierState] change to the callback held in [state].
 */
class AspectRatioSetting(
    private val state: MutableState<
        (Boolean, Any?, Any?) -> Any?
        >,
    private val hasDebugTooling: Boolean
) : Observer<
    ModelModifierState
> {
    override fun onChanged(value: ModelModifierState) {
        state.value.invoke(
            hasDebugTooling,
            value.showEditDialog,
            value.shouldUpdate
        )
    }

}
