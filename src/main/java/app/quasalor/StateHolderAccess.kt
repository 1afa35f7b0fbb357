/*
 * Reading and replacing the edit-guidance screen's state in its saved-state holder, under the
 * names QuasaLorViewModel uses, also when it sits inside a container state.
 */
package app.quasalor

import app.coroutines2.ViewModelStateHolder
import app.navigation.ContainerState
import app.navigation.StateParcelable

/** The state the holder keeps now. */
internal fun <T : StateParcelable> ViewModelStateHolder<T>.currentState(): T = value()

/** Replaces the state the holder keeps with [state]. */
internal fun <T : StateParcelable> ViewModelStateHolder<T>.setState(state: T) = update(state)

/** The nested screen's state this container holds, or null while there is none. */
internal fun ContainerState.inner(): StateParcelable? = contained()
