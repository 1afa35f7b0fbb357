/*
 * How MoreViewModel reads and writes its state holder: the current state, a new state, and an
 * update applied only while the state is of a given type.
 */
package app.billing.ui

import app.coroutines2.ViewModelStateHolder

/** The state the holder has now. */
internal fun ViewModelStateHolder<MoreState>.currentState(): MoreState = value()

/** Replaces the holder's state with [state]. */
internal fun ViewModelStateHolder<MoreState>.setState(state: MoreState) = update(state)

/** Replaces the state with what [transform] makes of it while it is an [S]; otherwise leaves it. */
internal inline fun <reified S : MoreState> ViewModelStateHolder<MoreState>.updateState(
    crossinline transform: (S) -> MoreState,
) {
    update { state -> if (state is S) transform(state) else state }
}
