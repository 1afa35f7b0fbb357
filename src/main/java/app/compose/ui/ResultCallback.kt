/*
 * Forwards each ModelModifierState change to a three-Boolean function held in playerHolder,
 * passing autoPlay, shouldUpdate and showEditDialog in that order.
 */
package app.compose.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

import app.generation4.ModelModifierState

class ResultCallback(
    val playerHolder: MutableState<*>,
    val autoPlay: Boolean
): Observer<ModelModifierState> {

    override fun onChanged(
        it: ModelModifierState
    ) {
        // The holder's current value is read on every change, so replacing it redirects later
        // updates; a value of any other type fails this cast.
        val callback = playerHolder.value as Function3<Boolean, Boolean, Boolean, Unit>
        callback.invoke(
            autoPlay,
            it.shouldUpdate,
            it.showEditDialog
        )
    }
}
