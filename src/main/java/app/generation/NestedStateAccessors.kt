/*
 * Names the generate screen's view model uses on a screen state that holds a nested screen's
 * state (app.navigation.ContainerState): its moved-in pieces call the nested state inner, child
 * or wrapped, and put an updated one back with withInner, withChild or withWrapped. Each reads
 * contained() or calls replaceContained(). It also gives the screen's ViewModelStateHolder the
 * names those pieces read and write its state by (currentValue, currentState, setState).
 */
package app.generation

import app.navigation.ContainedState
import app.navigation.ContainerState
import app.navigation.StateParcelable
import app.coroutines2.ViewModelStateHolder

/** The nested screen's state, or null while there is none. */
val ContainerState.inner: StateParcelable? get() = contained()

/** The nested screen's state, or null while there is none. */
val ContainerState.child: StateParcelable? get() = contained()

/** The nested screen's state, or null while there is none. */
fun ContainerState.wrapped(): StateParcelable? = contained()

/** This container with [state] as its nested state. */
fun ContainerState.withInner(state: ContainedState): StateParcelable = replaceContained(state)

/** This container with [state] as its nested state. */
fun ContainerState.withChild(state: ContainedState): StateParcelable = replaceContained(state)

/** This container with [state] as its nested state. */
fun ContainerState.withWrapped(state: ContainedState): StateParcelable = replaceContained(state)

/** The holder's current state (the name the moved-in pieces read it by). */
val <T : StateParcelable> ViewModelStateHolder<T>.currentValue: T get() = value

/** The holder's current state. */
fun <T : StateParcelable> ViewModelStateHolder<T>.currentValue(): T = value

/** The holder's current state. */
fun <T : StateParcelable> ViewModelStateHolder<T>.currentState(): T = value

/** Replaces the holder's state, as [ViewModelStateHolder.update] does. */
fun <T : StateParcelable> ViewModelStateHolder<T>.setState(state: T) = update(state)
